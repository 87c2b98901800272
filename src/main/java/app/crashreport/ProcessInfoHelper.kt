/*
 * Builds process-detail records for crash reports from what the Android activity manager reports.
 * getRunningProcesses keeps the processes whose uid equals the app's uid and converts each one
 * through a builder. getCurrentProcess looks in that list for the pid of the calling process. If
 * no entry matches, it builds a fallback record with buildProcessInfo. Every record is made by
 * setting builder fields and OR-ing marker bits 1, 2 and 4 into setFlags, recording that pid,
 * importance and the default-process flag were set.
 */
package app.crashreport

import app.report.CrashReport
import app.report.ProcessDetailsImpl
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

object ProcessInfoHelper {
    
    /**
     * Callers that omit the optional arguments get importance 0 and isDefaultProcess false. All
     * three marker bits are still set, so the defaults count as real values.
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessDetailsImpl {
        val builder = ProcessDetailsImpl.Builder()
        builder.processName = processName            // processName
        builder.pid = pid                     // pid
        builder.setFlags = (builder.setFlags.toInt() or 1).toByte()        // pid 설정됨 표시
        builder.importance = importance              // importance
        builder.defaultProcess = isDefaultProcess        // isDefaultProcess
        // Bits 2 and 4 are OR-ed in together. With bit 1 from above, all three markers end up set
        // whatever arguments were passed.
        builder.setFlags = (builder.setFlags.toInt() or 2 or 4).toByte()        // importance, isDefaultProcess 설정됨 표시
        return builder.build()
    }
    
    fun getRunningProcesses(context: Context): ArrayList<ProcessDetailsImpl> {
        // 1. 앱 정보 수집
        val appUid = context.applicationInfo.uid
        // This name is compared with each running process name to decide which process is the
        // default one.
        val appPackageName = context.applicationInfo.processName
        
        // 2. 현재 실행 중인 모든 프로세스 가져오기
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // If the service is unavailable or reports nothing, the list is empty. getCurrentProcess
        // then falls through to its fallback.
        val runningAppProcesses = activityManager?.runningAppProcesses ?: listOf()
        
        // 3. 현재 앱 UID에 해당하는 프로세스만 필터링
        return runningAppProcesses
            .filter { process -> process.uid == appUid }
            .map { process ->
                val name = process.processName ?: throw NullPointerException("Null processName")
                ProcessDetailsImpl.Builder().apply {
                    processName = name
                    pid = process.pid                     
                    setFlags = (setFlags.toInt() or 1).toByte()        // pid 설정됨 표시
                    importance = process.importance                
                    setFlags = (setFlags.toInt() or 2).toByte()        // importance 설정됨 표시
                    // This is true only for the process whose name equals
                    // applicationInfo.processName. Other processes under the same uid get false.
                    defaultProcess = name == appPackageName 
                    setFlags = (setFlags.toInt() or 4).toByte()        // isDefaultProcess 설정됨 표시
                }.build()
            }
            .let { list -> ArrayList(list) } // list -> ArrayList(list)로 반환 타입에 맞게 변환
    }
    
    fun getCurrentProcess(context: Context): CrashReport.Session.Event.Application.ProcessDetails {
        val currentPid = android.os.Process.myPid()
        val processes = getRunningProcesses(context) // ArrayList<ProcessDetailsImpl>
        
        // 현재 실행 중인 프로세스 찾기
        return processes.find { it.pid() == currentPid } ?: run {
            // 못찾으면 기본값 반환
            buildProcessInfo(
                processName = when {
                    // The comparison is strictly greater than TIRAMISU, so API 34 uses
                    // myProcessName while API 33 and 28 use Application.getProcessName. API 27 and
                    // below get an empty name.
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> android.os.Process.myProcessName()
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                    else -> ""
                },
                pid = currentPid,
            )
        }
    }
}
