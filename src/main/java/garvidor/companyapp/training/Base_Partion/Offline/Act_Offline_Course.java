/*
 * Lists the courses saved on the device for one training, queried from the local database by the
 * training uuid from the intent and the logged-in user's uuid. A user who is not logged in is sent
 * to login before the database or list is set up. initi builds the list and loads it once, and
 * onResume loads again each time the screen returns, so changes made elsewhere appear; an empty
 * result shows the no-item text.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Course;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Offline_Course extends AppCompatActivity {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    private Context contInst;
    private ClsSharedPreference sharedPreference;

    private LinearLayoutManager mLayoutManager;
    private List<Obj_Data> list_Info;
    private Adapter_Offline_Course adapter;
    private String uuid_training;
    private DbAdapter dbInst;
    private String train_name;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void initi() {
        adapter = new Adapter_Offline_Course(contInst, 1);
        // A span count of 1 lays the grid out as a single column.
        mLayoutManager = new RtlGridLayoutManager(contInst, 1, RecyclerView.VERTICAL, false);
        list_Info = new ArrayList<>();
        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        // The database is opened only around the query and closed right after, so no connection
        // stays open between visits.
        dbInst.open();
        list_Info  = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else
            tvNoitem.setVisibility(View.GONE);
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        // Called after finish so the closing transition uses the scale animations.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        uuid_training = getIntent().getStringExtra("uuid_training");
        train_name = getIntent().getStringExtra("train_name");
        sharedPreference = new ClsSharedPreference(contInst);
        // Without a user the screen hands over to login and sets nothing up.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
            return;
        }
        dbInst = new DbAdapter(contInst);
        // Concatenating with "" shows a missing extra as the text "null".
        tv_title.setText("" + train_name);
        tvNoitem.setText("فصلی یافت نشد");
        // initi needs dbInst, so it must run after the adapter is created above.
        initi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first visit queries the database twice.
        list_Info.clear();
        dbInst.open();
        list_Info  = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else
            tvNoitem.setVisibility(View.GONE);
        adapter.setData(list_Info);
        // Setting the adapter again makes the list rebind every row with the fresh query result.
        rvList.setAdapter(adapter);
    }


}
