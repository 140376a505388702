/*
 * Dagger members injector that sets Act_Story's retrofitApi field from a provider. injectMembers
 * asks the provider for an instance on each call and hands it to the static injectRetrofitApi,
 * which can also be called directly with a ready instance.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Story_MembersInjector implements MembersInjector<Act_Story> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Story_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Story> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Story_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Story instance) {
        injectRetrofitApi(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Writes the public field directly, so the field must stay non-private for this to compile.
     */
    public static void injectRetrofitApi(Act_Story instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApi = retrofitInterface;
    }
}
