package garvidor.companyapp.training.Base_Partion.Main.Model;

import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;

/**
 * A feature flag as the settings call sends it, in type order.
 */
public class Obj_SortConfigs extends Obj_Configs {
}
