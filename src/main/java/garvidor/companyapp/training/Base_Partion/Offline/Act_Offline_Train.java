/*
 * Shows the signed-in user's offline trainings in a two-column grid, read from the local database
 * by the user's uuid. onCreate binds the views, asks for storage read and write permission if it
 * is missing, and sends logged-out users to the login screen. It then creates the DbAdapter, and
 * initi() builds the adapter and grid and fills the list. onResume runs the same query each time
 * the screen comes back, so dbInst, adapter and list_Info must already exist, which onCreate
 * ensures before any resume.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Offline_Train extends AppCompatActivity {
    private Context contInst;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Returns false at the first permission that is not granted. Below Android 6.0 (API 23), or
     * with a null context or array, it returns true without checking, because runtime grants only
     * exist from that level. An empty array also gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null)
            for (String permission : permissions)
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
        return true;
    }

    private Adapter_Offline_Train adapter;
    private List<Obj_Data> list_Info;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity; this has to happen here, before onCreate inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void initi() {
        // Passes the screen size from Global and a span of 2, which matches the two grid columns
        // set just below.
        adapter = new Adapter_Offline_Train(contInst, Global.getSizeScreen(contInst), 2);
        list_Info = new ArrayList<>();
        // Two columns, vertical scrolling, not reversed.
        mLayoutManager = new RtlGridLayoutManager(contInst,2, GridLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        // The database is open only for this query and closed right after; rows are filtered by
        // the uuid saved in preferences.
        dbInst.open();
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        // An empty result shows the no-item text, otherwise that text is hidden.
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the scale animations apply to the close that super performs.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        // Gives the same exit as the back press: finish, then set the transition animations.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Has to follow setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
        contInst = this;

        sharedPreference = new ClsSharedPreference(this);
        String[] Permission = new String[]{
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The request is asynchronous, so the code below runs without waiting for the user's
        // answer; request code is 1.
        if (!hasPermissions(this, Permission))
            ActivityCompat.requestPermissions(this, Permission, 1);

        // finish() does not end onCreate, so the lines below still run for a logged-out user.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }
        tv_title.setText(R.string.list_offline_train);

        // Created before initi(), which opens it.
        dbInst = new DbAdapter(contInst);
        tvNoitem.setText(R.string.no_item);
        initi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including straight after onCreate, so changes made on other
        // screens show up on return.
        dbInst.open();
        // Empties the list the adapter currently holds before the reference is replaced with the
        // new query result.
        list_Info.clear();
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        // Setting the adapter again makes the RecyclerView rebuild all cells from the new list.
        rvList.setAdapter(adapter);
    }
}
