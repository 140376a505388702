package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Loads the company's about-us (phone and social networks) for ContactView. The context is not
 * needed by the call.
 */
public class ContactPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private ContactView contactView;
    private CompositeDisposable disposable;

    public ContactPresenter(RetrofitApiInterface retrofitApiInterface, ContactView contactView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.contactView = contactView;
        disposable = new CompositeDisposable();
    }

    /**
     * showWait runs before the request and removeWait before every result; only 200 is success.
     */
    public void getAboutUs() {
        contactView.showWait();
        disposable.add(retrofitApiInterface.Get_AboutUs(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    contactView.removeWait();
                    if (response.code() == 200)
                        contactView.Response(response.body());
                    else
                        contactView.onServerFailure(response.body());
                }, e -> {
                    contactView.removeWait();
                    contactView.onFailure(e.getMessage());
                }));
    }
}
