/*
 * Shows dashboard buttons in a RecyclerView grid and turns a tap on a button into navigation. The
 * data and the quiz and dictionary helpers must be supplied through setData before the list is
 * shown, because getItemCount reads the list directly. Each bound row is sized from the screen
 * size and the current column count, shows its title, icon and badge, and gets a click listener
 * that passes its Obj_Dashboard to doIntent. doIntent switches on the button's action string to
 * open an in-app screen, an external app or a web page, or to start the quiz or dictionary
 * modules. Several actions first check the stored login state and show a login prompt instead when
 * the user is not signed in.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import ir.yotapayamak.dictionarymodule.utils.application.AppDictionary;
import ir.yotapayamak.dictionarymodule.utils.option.OptionDic;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;

/**
 * Adapter for the dashboard buttons; rows are laid out from item_btn_story and bound with
 * ButterKnife.
 */
public class Adapter_Btn_Main_Daynamic extends RecyclerView.Adapter<Adapter_Btn_Main_Daynamic.ViewHolder> {
    /**
     * These two keys carry the same text as the FREE_FILE_LIST and FORUM_LIST case labels in
     * doIntent.
     */
    public static final String freeFileListKey = "FREE_FILE_LIST";
    public static final String froumListKey = "FORUM_LIST";
    /**
     * Stays null until setData runs, so item count and binding require setData to have been called
     * first.
     */
    private List<Obj_Dashboard> listinfo;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    /**
     * span is the number of columns; marginPage and marginItems are pixel amounts subtracted from
     * the screen size before dividing by span.
     */
    private int span, marginPage, marginItems;
    private Dialog_Custom Dialog_CustomeInst;
    private AppDictionary appDictionary;
    private AppQuiz appQuiz;


    /**
     * Starts with five columns; marginPage is two of the _10mdp dimension, and marginItems is one
     * _8mdp gap per column.
     */
    public Adapter_Btn_Main_Daynamic(Context context) {

        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);
        span = 5;
        marginPage = (int) (2 * context.getResources().getDimension(R.dimen._10mdp));
        marginItems = (int) (span * context.getResources().getDimension(R.dimen._8mdp));
    }

    public List<Obj_Dashboard> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Row sizes are recomputed on every bind, so a span change reaches a holder the next time
        // it is bound.
        setViewItems(holder);
        holder.tvTitle.setText(listinfo.get(position).getBtn_title());

        // The icon URL is the stored file base URL followed by the button's icon path; the
        // placeholder shows until the image loads, and the full disk cache strategy caches both
        // the source and the resized image.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getBtn_icon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.ivIcon);

        // The listener is replaced on every bind, so it always holds the position from the
        // holder's latest bind.
        holder.llOnClick.setOnClickListener(view -> onItemClick(position, view));

        // GONE rather than INVISIBLE, so a button without a badge takes up no space for it.
        holder.vBadge.setVisibility(listinfo.get(position).isBadge() ? View.VISIBLE : View.GONE);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_btn_story, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * Maps the button's action string to a destination; an action that matches no case does
     * nothing. The button value is used as a product, category, message or channel id, a file path
     * or a username depending on the case.
     */
    private void doIntent(Obj_Dashboard data) {
        Intent intent;
        switch (data.getBtn_click_action()) {
            case "CHANNEL_LIST":
                // Actions guarded like this open their screen only for a logged-in user; otherwise
                // Global.showdialogin shows the login prompt and nothing is started.
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_List_All_Channel.class);
                    continst.startActivity(intent);

                } else Global.showdialogin(continst);
                break;
            case "USER_RESULT_LIST":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_UsersResults.class);
                    intent.putExtra("product_uuid", data.getBtn_value());
                    continst.startActivity(intent);
                } else Global.showdialogin(continst);
                break;
            case "PRODUCT_TRAINING_SINGLE":
                intent = new Intent(continst, Act_Training_Single.class);
                intent.putExtra("product_uuid", data.getBtn_value());
                continst.startActivity(intent);
                break;

            case "PRODUCT_COURSE_SINGLE":
                intent = new Intent(continst, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", data.getBtn_value());
                continst.startActivity(intent);
                break;

            case "USER_PRODUCT_LIST":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_MyTrains.class);
                    continst.startActivity(intent);
                } else Global.showdialogin(continst);


                break;
            case "APP_GUIDE_LIST":
                intent = new Intent(continst, Act_Learning_App.class);
                continst.startActivity(intent);
                break;
            case "TELEGRAM":
                String telegramId = String.valueOf(data.getBtn_value());
                try {
                    Intent telegramIntent = new Intent(Intent.ACTION_VIEW);
                    // Setting the package limits the view intent to the Telegram app; if that app
                    // is not installed startActivity throws ActivityNotFoundException and the
                    // catch opens the same link with no package set.
                    telegramIntent.setData(Uri.parse("http://telegram.me/" + telegramId));
                    telegramIntent.setPackage("org.telegram.messenger");
                    continst.startActivity(telegramIntent);

                } catch (ActivityNotFoundException anfe) {
                    continst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + telegramId)));
                }
                break;
            case "INSTAGRAM":
                // The _u path form is sent to the Instagram app; the fallback drops both the
                // package and the _u segment, so a browser gets the plain profile link.
                Uri uri = Uri.parse("http://instagram.com/_u/" + data.getBtn_value());
                Intent intentin = new Intent(Intent.ACTION_VIEW, uri);

                intentin.setPackage("com.instagram.android");

                try {
                    continst.startActivity(intentin);
                } catch (ActivityNotFoundException anfe) {
                    continst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + data.getBtn_value())));
                }
                break;
            case "CATEGORY_LIST":
                intent = new Intent(continst, Act_Category.class);
                // The button title is passed along, presumably as the title for the opened screen.
                intent.putExtra("title", data.getBtn_title());
                continst.startActivity(intent);
                break;
            case "PRODUCT_CATEGORY_SINGLE":
                intent = new Intent(continst, Act_Category_Single.class);
                intent.putExtra("product_uuid", data.getBtn_value());
                intent.putExtra("title", data.getBtn_title());
                continst.startActivity(intent);
                break;
            case "PRODUCT_TRAINING_CATEGORY":
                intent = new Intent(continst, Act_List_All_Train.class);
                intent.putExtra("category_uuid", data.getBtn_value());
                continst.startActivity(intent);
                break;
            case "CONTACT_US":
                intent = new Intent(continst, Act_contact.class);
                continst.startActivity(intent);
                break;
            case "ARTICLE_LIST":
                intent = new Intent(continst, Act_List_All_blog.class);
                continst.startActivity(intent);
                break;
            case "WEBINAR_CATEGORY":
                intent = new Intent(continst, WebinarCategoryActivity.class);
                continst.startActivity(intent);
                break;
            case "SHOP_SINGLE":
                intent = new Intent(continst, Act_ShopProductSingle.class);
                intent.putExtra("product_uuid", data.getBtn_value());
                continst.startActivity(intent);
                break;
            case "FAVOURITE_PRODUCT_LIST":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_User_Favorite.class);
                    continst.startActivity(intent);
                } else Global.showdialogin(continst);
                break;
            case "FREE_FILE_LIST":
                intent = new Intent(continst, Act_FreeFileList.class);
                continst.startActivity(intent);
                break;
            case "SHOP_LIST":
                intent = new Intent(continst, Act_List_All_Shop.class);
                continst.startActivity(intent);
                break;
            case "ARTICLE_SINGLE":
                intent = new Intent(continst, Act_BlogSingle.class);
                intent.putExtra("product_uuid", data.getBtn_value());
                continst.startActivity(intent);
                break;
            case "CHANNEL_SINGLE":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_ChannelSingle.class);
                    intent.putExtra("uuid", data.getBtn_value());
                    continst.startActivity(intent);
                } else Global.showdialogin(continst);
                break;
            // Shows a short notice instead of opening anything.
            case "SOON":
                Toast.makeText(continst, "بزودی", Toast.LENGTH_SHORT).show();
                break;
            case "WEB_URL":
                String url = String.valueOf(data.getBtn_value());

                if (!url.startsWith("www.") && !url.startsWith("http://")
                        && !url.startsWith("https://"))
                    url = "www." + url;


                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;

                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));

                continst.startActivity(intent);
                break;
            case "QUIZ":
                // The quiz and dictionary modules are started with an Activity cast of the stored
                // context, so they only work when the adapter was built with an Activity; appQuiz
                // and appDictionary come from setData.
                appQuiz.init(continst);
                // The quiz module gets the API URL, token and user uuid from preferences, and an
                // empty string as its last argument.
                Option.start(
                        (Activity) continst,
                        sharedPreference.getApiUrl(),
                        sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        ""
                );
                break;
            case "DICTIONARY":
                appDictionary.init(continst);
                OptionDic.start((Activity) continst,
                        sharedPreference.getBaseUrlDictionary(),
                        "YOUR_DICTIONARY_API_TOKEN",
                        20
                );
                break;
            case "IMAGE":
                if (sharedPreference.isLoggedIn()) {
                    // The viewer is given a one-item list holding the full file URL, with count 1
                    // and position 1.
                    ArrayList<String> image = new ArrayList<>();
                    image.add(sharedPreference.get_file_url() + data.getBtn_value());
                    intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", 1);
                    intent.putExtra("img_position", 1);
                    intent.putStringArrayListExtra("img_url", image);
                    continst.startActivity(intent);
                } else Global.showdialogin(continst);
                break;

            case "VIDEO":
                if (sharedPreference.isLoggedIn()) {
                    // The video is played online from the stored file base URL followed by the
                    // button value.
                    String uriVideo = sharedPreference.get_file_url() + data.getBtn_value();

                    intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", uriVideo);
                    intent.putExtra("type", "online");
                    continst.startActivity(intent);
                } else Global.showdialogin(continst);
                break;
            case "DISCUSS_LIST":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(continst, Act_Discuss.class);
                    intent.putExtra("product_uuid", data.getBtn_value());
                    continst.startActivity(intent);
                } else Global.showdialogin(continst);
                break;
            case "FORUM_LIST":
                intent = new Intent(continst, Act_Forum.class);
                continst.startActivity(intent);
                break;
            case "FORUM_SINGLE":
                intent = new Intent(continst, Act_ForumSingle.class);
                intent.putExtra("message_uuid", data.getBtn_value());
                continst.startActivity(intent);
                break;
            case "STORY_LIST":
                // Falls back to position 10 when the value is empty or does not parse; for
                // example, "3" gives 3, while "abc" logs the parse error and keeps 10.
                int storyPos = 10;
                if (data.getBtn_value().length() > 0) {
                    try {
                        storyPos = Integer.parseInt(data.getBtn_value());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                intent = new Intent(continst, Act_Story.class);
                intent.putExtra("type", "getList");
                intent.putExtra("type_show", "all");
                intent.putExtra("pos", storyPos);
                continst.startActivity(intent);
                break;
            case "ALL_TRAINING_LIST":
                intent = new Intent(continst, Act_List_All_Train.class);
                continst.startActivity(intent);
                break;

        }

    }

    /**
     * Stores the list by reference and the helper objects used by the QUIZ and DICTIONARY actions;
     * it does not notify the adapter, so the caller must refresh the list itself.
     */
    public void setData(List<Obj_Dashboard> data, AppDictionary appDictionary, AppQuiz appQuiz) {
        this.listinfo = data;
        this.appDictionary = appDictionary;
        this.appQuiz = appQuiz;
    }

    /**
     * Sizes a row from the value of Global.getSizeScreen. For example, with a result of 1080 px,
     * span 5, marginPage 20 and marginItems 40, the root width is (1080 − 20) / 5 = 212 and the
     * inner item height is (1080 − 20 − 40) / 5 = 204, so the item comes out slightly shorter than
     * the cell is wide.
     */
    public void setViewItems(ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
        layoutParams.width = (Global.getSizeScreen(continst) - marginPage) / span;
        holder.root.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams itemParams = holder.llItem.getLayoutParams();
        itemParams.height = (Global.getSizeScreen(continst) - marginPage - marginItems) / span;
        holder.llItem.setLayoutParams(itemParams);
    }


    /**
     * Looks up the item at the captured position when the tap happens, so it reads the current
     * contents of listinfo.
     */
    private void onItemClick(int position, View view) {
        doIntent(listinfo.get(position));
    }


    /**
     * Closes the prompt before starting the login screen; it depends on Dialog_CustomeInst having
     * been created by showdialogin.
     */
    private void openLogin(Context context, View view) {
        Dialog_CustomeInst.dismiss();
        Intent intent = new Intent(continst, Act_Login.class);
        context.startActivity(intent);
    }

    /**
     * Builds a confirm dialog whose OK action goes to login and whose cancel action only dismisses
     * it; each call replaces the stored dialog instance.
     */
    private void showdialogin(Context context) {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                view -> openLogin(context, view),
                view -> Dialog_CustomeInst.dismiss());

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    /**
     * Only marginItems depends on the column count, so it is recomputed here while marginPage
     * keeps its value; sizes change only for holders bound afterwards, since nothing here notifies
     * the adapter.
     */
    public void updateSpan(int span) {
        this.span = span;
        marginItems = (int) (span * continst.getResources().getDimension(R.dimen._8mdp));
    }

    public class DrawableGradient extends GradientDrawable {
    }

    /**
     * Holds the views of one button row; the fields are public because the generated binding class
     * assigns and clears them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vBadge)
        public View vBadge;

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;

        @BindView(R.id.ivBg)
        public ImageView ivBg;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.llItem)
        public View llItem;

        @BindView(R.id.llOnClick)
        public View llOnClick;

        @BindView(R.id.root)
        public View root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, and throws if any id is missing from the
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
