package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import androidx.appcompat.app.AppCompatActivity;

/** The plain screen standing for a screen outside this part of the app. */
public class Act_List_All_Channel extends AppCompatActivity {
}
