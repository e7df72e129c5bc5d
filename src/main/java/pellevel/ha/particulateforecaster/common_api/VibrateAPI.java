/*
 * Vibrates the device for a given number of milliseconds unless the ringer is in silent mode.
 */
package pellevel.ha.particulateforecaster.common_api;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

public class VibrateAPI {
    //we only vibrate when ringer is not silent
    public static void vibrate(Context currentContext, int durationInMilliSecond){
        AudioManager changeSettingsAudioManager = (AudioManager) currentContext.getSystemService(Context.AUDIO_SERVICE);
        // A missing AudioManager is handled like silent mode, so there is no vibration, while
        // vibrate-only ringer mode still vibrates.
        if (changeSettingsAudioManager == null || changeSettingsAudioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT){
            //do not vibrate on silent mode
        }
        else{
            Vibrator vibrator = (Vibrator) currentContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // The int duration widens to the long that Vibrator.vibrate takes.
                vibrator.vibrate(durationInMilliSecond);
            }
        }
    }
}
