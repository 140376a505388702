package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

/**
 * The video page of Act_Offline_File; its type comes with getId_type_course.
 */
public class Frg_File_Video_Offline extends Frg_File_All_Offline {
}
