/*
 * Registers each instance with the default EventBus from onStart to onStop, so events posted while
 * the activity is stopped are not delivered to it; the isRegistered check avoids the error
 * EventBus raises on a second register.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * An activity that receives EventBus messages while it is started.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
    }
}
