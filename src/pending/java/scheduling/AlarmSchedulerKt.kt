/*
 * Schedules and cancels exact wake-up alarms for a work identifier through AlarmManager, keeping
 * one stored request code per identifier in the WorkDatabase. scheduleAlarm reuses the stored code
 * after cancelling its alarm, or allocates and stores a new code, then hands off to setExactAlarm.
 * The set and cancel paths build the same SystemAlarmService intent with the same action and the
 * same a_2.d step, so a cancel with a given code finds the PendingIntent that the set created.
 */
package scheduling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import androidx.work.impl.background.systemalarm.a_2
import workbase.Logger2
import workmodel.AccessibilityFlag
import workmodel.AlarmInfo
import workutils.NextIdTask
import workutils.RequestCodeGenerator

const val DEFAULT_REQUEST_CODE = 0

private val TAG = Logger2.tag("Alarms")

/**
 * Reuses the stored request code (cancelling its pending alarm) or allocates and stores a new one,
 * then sets the alarm.
 */
fun scheduleAlarm(context: Context, workSpecDao: WorkDatabase, identifier: AccessibilityFlag, triggerAtMillis: Long) {
    val rDao = workSpecDao.r()
    val existingAlarmInfo = rDao.getAlarmInfo(identifier)
    val requestCode = if (existingAlarmInfo != null) {
        val requestCode = existingAlarmInfo.requestCode
        cancelAlarm(context, identifier, requestCode)
        requestCode
    } else {
        val rIdGenerator = RequestCodeGenerator(workSpecDao)
        // New codes come from NextIdTask run inside a database transaction. The code is stored
        // with the identifier's id and generation, so the next scheduleAlarm for this identifier
        // takes the reuse branch.
        val newRequestCode =
            ((rIdGenerator.database as WorkDatabase).runInTransaction(NextIdTask(rIdGenerator)) as Number).toInt()
        rDao.insertAlarmInfo(AlarmInfo(identifier.id, identifier.generation, newRequestCode))
        newRequestCode
    }

    setExactAlarm(context, identifier, requestCode, triggerAtMillis)
}

fun setExactAlarm(context: Context, m: AccessibilityFlag, requestCode: Int, triggerAtMillis: Long) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    val intent = Intent(context, SystemAlarmService::class.java)
    intent.action = "ACTION_DELAY_MET"
    a_2.d(intent, m)
    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, and
    // FLAG_IMMUTABLE is added from API 23.
    val pendingIntent = PendingIntent.getService(context, requestCode, intent, flags)
    alarmManager?.let {
        ExactAlarmSetter.setExact(it, AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    }
}

fun cancelAlarm(context: Context, m: AccessibilityFlag, requestCode: Int) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    val intent = Intent(context, SystemAlarmService::class.java)
    intent.action = "ACTION_DELAY_MET"
    a_2.d(intent, m)
    // FLAG_NO_CREATE returns null when no matching PendingIntent exists, and then nothing is
    // cancelled.
    val pendingIntent = PendingIntent.getService(
        context,
        requestCode,
        intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_NO_CREATE
        }
    )
    if (pendingIntent != null && alarmManager != null) {
        Logger2.get()
        m.toString()
        alarmManager.cancel(pendingIntent)
    }
}

object ExactAlarmSetter {
    fun setExact(manager: AlarmManager, type: Int, triggerAtMillis: Long, operation: PendingIntent) {
        manager.setExact(type, triggerAtMillis, operation)
    }
}
