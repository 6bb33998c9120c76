/*
 * Handles the server reply to an upload of error reports: when the reply carries no error and its
 * JSON body has success set to true, each report in validReports is cleared, otherwise all are
 * left as they are. Mode 0 adds crash-shield checks around that logic, other modes run it
 * directly.
 */
package report

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShield
import com.facebook.internal.instrument.InstrumentData as ErrorReport
import com.facebook.internal.instrument.anrreport.ANRHandler as ReportHandler
import org.json.JSONException
import com.facebook.GraphResponse as ApiResponse
import com.facebook.GraphRequest.Callback as ResponseCallback

/**
 * 报告响应回调
 * Report response callback
 */
class ReportResponseCallback(val mode: Int, val validReports: List<ErrorReport>) : ResponseCallback {

    override fun onCompleted(response: ApiResponse) {
        when (mode) {
            0 -> {
                // this mode runs guarded by the crash shield of ReportHandler
                if (CrashShield.isObjectCrashing(ReportHandler::class.java)) return
                try {
                    try {
                        if (response.error == null) {
                            val result = response.jsonObject
                            if (result != null && result.getBoolean("success")) {
                                for (report in validReports) {
                                    report.clear()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // swallow
                    }
                } catch (e: Throwable) {
                    // Any other failure goes to the shield for ReportHandler instead of escaping
                    // onCompleted.
                    CrashShield.handleThrowable(e, ReportHandler::class.java)
                }
            }
            else -> {
                try {
                    if (response.error == null) {
                        val result = response.jsonObject
                        // getBoolean throws JSONException when the key is missing or not a
                        // boolean; that is caught below and the reports are kept.
                        if (result != null && result.getBoolean("success")) {
                            for (report in validReports) {
                                report.clear()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // swallow
                }
            }
        }
    }
}
