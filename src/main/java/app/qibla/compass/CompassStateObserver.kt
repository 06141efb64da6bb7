/*
 * Reacts to a Boolean LiveData from the Qibla fragment. A true value turns the compass image green
 * and vibrates for 100 ms. A false value restores the default image. Null values are ignored.
 * fragment.reviewRequested works as a latch: it is set after the first vibration and cleared on
 * false, so a run of true values vibrates only once.
 */
package app.qibla.compass

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.Observer
import com.pelvivex.app.qibla.R
import com.pelvivex.app.qibla.qibla.QiblaFragment

 class  CompassStateObserver(private val fragment: QiblaFragment):Observer<Boolean>{

     override fun onChanged(t: Boolean?) {
         t?.let {
             if (t) {
                 fragment.binding.compassImage.setImageResource(R.drawable.ic_compass_forground_green)
                 // The green image is still set when the latch is on; only the vibration is
                 // skipped.
                 if (fragment.reviewRequested) return@let
                 // Get instance of Vibrator from current Context
                 val v =
                     fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                 // VibrationEffect needs API 26, so older devices use the duration-only call.
                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                     v.vibrate(
                         VibrationEffect
                             .createOneShot(
                                 100,
                                 VibrationEffect.DEFAULT_AMPLITUDE
                             )
                     )
                 } else {
                     v.vibrate(100)
                     //deprecated in API 26
                 }
                 fragment.reviewRequested =  true
             } else {
                 fragment.reviewRequested = false
                 fragment.binding.compassImage.setImageResource(R.drawable.ic_compass_backgrouund)
             }
         }
     }

}
