/*
 * Loads the story list for the story screen and reports the outcome to a StoryView. getStory shows
 * a wait state and runs the Get_Stories request on an IO thread. The result is delivered on the
 * main thread, where the wait state is removed and exactly one of the success, server-failure or
 * error callbacks runs. Every subscription is collected in one CompositeDisposable, which
 * onDestroy disposes so no callback reaches the view after the screen ends.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class StoryPreseter {
    private RetrofitApiInterface retrofitApiInterface;
    private StoryView sView;
    private CompositeDisposable disposable;

    public StoryPreseter(RetrofitApiInterface retrofitApiInterface, StoryView sView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.sView = sView;
        disposable = new CompositeDisposable();
    }

    /**
     * Each call starts a new request and adds it to the shared container. If called after
     * onDestroy, the new subscription is added to a disposed container and is disposed at once.
     */
    public void getStory() {
        sView.showWait();
        try {
            // Passes 0 and 4 as given. subscribeOn puts the request on the IO scheduler wherever
            // it sits in the chain, while observeOn moves the callbacks to the main thread so they
            // can touch views.
            retrofitApiInterface.Get_Stories(
                    0,
                    4
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Stories>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Stories> response) {
                            sView.removeWait();
                            // Only status 200 counts as success; any other code, for example 201
                            // or 404, goes to onServerFailure with the response body.
                            if (response.code() == 200) {
                                sView.Responce(response.body());
                            } else {
                               sView.onServerFailure(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network or parsing error ends the stream without onNext, so the
                            // wait state must be cleared here as well.
                            sView.removeWait();
                          sView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Cancels any request still in flight; after this the container cannot take new work.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
