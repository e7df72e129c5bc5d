/*
 * Turns a Firebase Cloud Messaging message about a new release into a system notification.
 * showNotification first copies the title and body from the message's data map into the two
 * fields. It then builds a pending intent that opens WelcomeActivity in a fresh task and posts a
 * max-priority, auto-cancelling notification on the default channel from
 * MyNotificationChannelManager. The builder reads the fields, so they must be filled before it is
 * built.
 */
package pellevel.ha.particulateforecaster.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.AlarmSetterAndCanceller
import com.google.firebase.messaging.RemoteMessage
import java.util.Date

/**
 * The notification id is the current time in seconds, reduced modulo Int.MAX_VALUE so it fits an
 * Int. For example, 1,700,000,000,000 ms becomes 1,700,000,000 s, which is below 2,147,483,647 and
 * is kept as is. Two messages in the same second share an id, so the later one replaces the
 * earlier. The pending intent always uses request code 1230, so every notification shares one
 * PendingIntent slot.
 */
class NewReleaseNotification {
    /**
     * Both text fields start as empty strings and are overwritten on every showNotification call.
     */
    private var notificationTitle: String? = ""
    private var notificationBody: String? = ""

    /**
     * 새로운 릴리즈 버전을 알리는 notification
     *
     * @param context : context
     * @param data : 보낼 데이터
     */
    fun showNotification(context: Context, data: RemoteMessage) {
        // 알림 내부 데이터
        this.initializedNotificationData(data)

        // pendingIntent
        val pendingIntent = PendingIntent.getActivity(
            context,
            1230,
            this.createIntent(context),
            AlarmSetterAndCanceller.getFlag(
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // 노티 채널 관련
        val notificationChannelId = MyNotificationChannelManager.getDefaultNotificationId()

        // builder
        val builder =
            NotificationCompat.Builder(
                context,
                notificationChannelId
            )
                .setChannelId(notificationChannelId)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.drawable.ic_new_release_notification)
                .setContentTitle(this.notificationTitle)
                .setContentText(this.notificationBody) // 내부 설명
                .setAutoCancel(true) // 누르면 사라지게
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary)) // 기본 색상
                .setContentIntent(pendingIntent)

        // id
        val currentTime = (Date().time / 1000L % Int.MAX_VALUE).toInt()

        // notification
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // 노티 보내기
        notificationManager.notify(currentTime, builder.build())
    }

    /**
     * 제목과 내부 내용 설정
     *
     * @param remoteMessage : 알림 내부 데이터
     */
    private fun initializedNotificationData(
        remoteMessage: RemoteMessage
    ) {
        // The message's key-value payload; only the title and body keys are read.
        val data = remoteMessage.data

        // A missing key yields null. The builder accepts null, so that title or text is just left
        // unset.
        this.notificationTitle = data[Constant.NOTIFICATION_TITLE]
        this.notificationBody = data[Constant.NOTIFICATION_BODY]
    }

    /**
     * intent 생성하기
     *
     * @param context : context
     */
    private fun createIntent(context: Context) =
        Intent(
            context,
            WelcomeActivity::class.java
        ).apply {
            // NEW_TASK lets the activity start from a non-activity context. With CLEAR_TASK, it
            // also discards any existing task, so the app restarts from WelcomeActivity.
            this.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
}
