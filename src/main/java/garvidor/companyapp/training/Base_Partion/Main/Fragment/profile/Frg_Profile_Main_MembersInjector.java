/*
 * Fills Frg_Profile_Main's retrofitApiInterface from a Provider. injectMembers takes a value from
 * the provider on each call and passes it to the static injectRetrofitApiInterface, which writes
 * the field directly, so that field must stay non-private.
 */
package garvidor.companyapp.training.Base_Partion.Main.Fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Profile_Main_MembersInjector implements MembersInjector<Frg_Profile_Main> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Profile_Main_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Profile_Main> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Profile_Main_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Profile_Main instance) {
    // Runs once per injection; onCreateView triggers it through the application component before
    // building the presenter.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Profile_Main instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
