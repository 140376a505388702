package garvidor.companyapp.training.Base_Partion.Training.Adapter;

/**
 * Holds the listener that category lists report a chosen category to.
 */
public class Adapter_Category_List_Train {

    public interface onClickListener {
        void onItemClick(String uuid, int position);
    }
}
