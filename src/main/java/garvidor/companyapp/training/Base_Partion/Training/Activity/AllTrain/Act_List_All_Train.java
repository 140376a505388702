/*
 * Supplies the base activity's hooks for training categories: the component that injects it, the
 * title, the category request, a page fragment and a tab adapter per category, and the page to
 * show first. Each category gets a Frg_List_All_Train of type "train" for that category's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.AllTrain.Frg_List_All_Train;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * All trainings: a tab and a page of trainings per training category. "category_uuid", when
 * given, picks the page shown first.
 */
public class Act_List_All_Train extends Act_Forum {

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_all_train(this);
    }

    @Override
    protected int getTitleRes() {
        return R.string.all_train_title;
    }

    @Override
    protected Observable<Response<List<Obj_Category>>> getCategories() {
        return retrofitApi.Get_Train_Categories(4);
    }

    @Override
    protected Fragment newPage(String category_uuid) {
        // The category uuid reaches the page's arguments, and Frg_List_All_Train passes it on when
        // it loads the page.
        return Frg_List_All_Train.newInstance("train", category_uuid);
    }

    @Override
    protected RecyclerTabLayout.Adapter<?> newTabs(ViewPager viewPager) {
        return new Adapter_Train_tab(this, viewPager);
    }

    /**
     * The category named by "category_uuid", or the first when it is missing or unknown.
     */
    @Override
    protected int getFirstPage(List<Obj_Category> categories) {
        // This is null when the extra is absent. equals then never matches, so page 0 is chosen.
        String category_uuid = getIntent().getStringExtra("category_uuid");
        // For example, with categories A, B and C and category_uuid set to B's uuid, this returns
        // 1.
        for (int i = 0; i < categories.size(); i++)
            if (categories.get(i).getUuid().equals(category_uuid))
                return i;
        // An empty category list also gives 0.
        return 0;
    }
}
