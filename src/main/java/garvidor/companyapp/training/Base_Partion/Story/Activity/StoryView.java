/*
 * Callbacks a story screen implements so StoryPreseter can toggle its wait state and deliver a
 * success, server-failure or error result.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;

public interface StoryView {
    void showWait();

    void removeWait();

  void Responce(Ser_Stories story);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Stories story);
}
