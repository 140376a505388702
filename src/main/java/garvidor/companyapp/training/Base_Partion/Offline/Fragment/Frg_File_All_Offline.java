/*
 * Lists the stored files of one chapter. The host passes a course uuid, an optional type and
 * itself through getId_type_course, and onCreateView builds the list through initList. initList
 * reads every file for the course and the logged-in user from DbAdapter, keeps those of the chosen
 * type, and puts a new Adapter_Offline_File on the list each time. getId_type_course must run
 * before the view is created, since onCreateView uses the host as the context.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

/**
 * A page of Act_Offline_File: the chapter's downloaded files of the logged-in user, of one type
 * (0 image, 1 video, 2 voice, 3 pdf) or, on this page, of every type. The typed pages extend it.
 */
public class Frg_File_All_Offline extends Fragment {
    /**
     * Every type.
     */
    private static final int ALL = -1;
    private String uuid_course;
    /**
     * Stays ALL unless the three-argument getId_type_course sets it.
     */
    private int type = ALL;
    private Act_Offline_File host;
    private RecyclerView rvList;
    private TextView tvNoitem;

    public Frg_File_All_Offline() {
    }

    public void getId_type_course(String uuid_course, Act_Offline_File host) {
        getId_type_course(uuid_course, ALL, host);
    }

    /**
     * Only stores the values. Nothing is loaded until the view exists or initList is called.
     */
    public void getId_type_course(String uuid_course, int type, Act_Offline_File host) {
        this.uuid_course = uuid_course;
        this.type = type;
        this.host = host;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_file_offline, container, false);
        rvList = view.findViewById(R.id.rvList);
        tvNoitem = view.findViewById(R.id.tvNoitem);
        rvList.setLayoutManager(new LinearLayoutManager(host));
        initList();
        return view;
    }

    /**
     * Reads the files again. Before the page has its view this does nothing; the view loads them.
     */
    public void initList() {
        if (rvList == null)
            return;
        DbAdapter dbInst = new DbAdapter(host);
        // The database is opened for this single query and closed right after it, before the list
        // is built.
        dbInst.open();
        List<Obj_File> files = dbInst.SELECT_LISTFile(uuid_course, new ClsSharedPreference(host).get_uuid());
        dbInst.close();
        List<Obj_File> list = new ArrayList<>();
        for (Obj_File file : files)
            if (type == ALL || file.getType() == type)
                list.add(file);
        // The empty message also shows when the course has files but none of this page's type.
        tvNoitem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        Adapter_Offline_File adapter = new Adapter_Offline_File(host);
        adapter.setData(list);
        rvList.setAdapter(adapter);
    }
}
