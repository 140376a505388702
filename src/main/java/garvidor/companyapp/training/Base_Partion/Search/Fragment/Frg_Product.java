/*
 * The shop page of the search: it reuses Frg_Train whole, searching kind "product" with its own
 * injection and busy flag.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Component.Global;

/**
 * The shop page of the search.
 */
public class Frg_Product extends Frg_Train {
    /**
     * Only the kind changes; adapterType keeps Frg_Train's 1, which shows discounts.
     */
    public Frg_Product() {
        type = "product";
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_search_product(this);
    }

    /**
     * Writes setFrgproduct, so this page's in-flight search is tracked apart from the other pages.
     */
    @Override
    protected void setBusy(boolean busy) {
        sharedPreference.setFrgproduct(busy);
    }
}
