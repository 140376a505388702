/*
 * The files page of the search: it reuses Frg_Train whole, searching kind "file" with adapter type
 * 2 and its own injection and busy flag.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Component.Global;

/**
 * The files page of the search.
 */
public class Frg_File extends Frg_Train {
    /**
     * Runs after Frg_Train's field initializers, so "file" and 2 replace the defaults before
     * onCreateView uses them.
     */
    public Frg_File() {
        type = "file";
        adapterType = 2;
    }

    @Override
    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_search_file(this);
    }

    /**
     * Writes setFrgfile, so this page's in-flight search is tracked apart from the other pages.
     */
    @Override
    protected void setBusy(boolean busy) {
        sharedPreference.setFrgfile(busy);
    }
}
