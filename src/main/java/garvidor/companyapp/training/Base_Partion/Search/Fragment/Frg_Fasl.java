/*
 * The courses page of the search: it reuses Frg_Train whole, searching kind "fasl" with adapter
 * type 2 and its own injection and busy flag.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Component.Global;

/**
 * The chapters (courses) page of the search.
 */
public class Frg_Fasl extends Frg_Train {
    /**
     * Runs after Frg_Train's field initializers, so "fasl" and 2 replace "train" and 1 before
     * onCreateView builds the adapter.
     */
    public Frg_Fasl() {
        type = "fasl";
        adapterType = 2;
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_search_fasl(this);
    }

    /**
     * Writes this page's flag, setFrgFasl, instead of the trainings flag.
     */
    @Override
    protected void setBusy(boolean busy) {
        sharedPreference.setFrgFasl(busy);
    }
}
