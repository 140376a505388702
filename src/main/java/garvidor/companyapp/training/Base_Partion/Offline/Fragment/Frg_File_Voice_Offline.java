package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

/**
 * The voice page of Act_Offline_File; its type comes with getId_type_course.
 */
public class Frg_File_Voice_Offline extends Frg_File_All_Offline {
}
