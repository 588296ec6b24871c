/*
 * Bottom sheet that shows one error log entry: a title, a body that switches between cause and
 * solution text, and a button for the trace file. The cause and solution buttons first call the
 * entry's own showCause or showSolving, then redraw the body from its isCause flag. With no entry,
 * only the bare layout is shown.
 */
package it.valsavik.ambrogiolibrary.customview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.valsavik.ambrogiolibrary.R
import it.valsavik.ambrogiolibrary.commonutilities.LogUtils
import it.valsavik.ambrogiolibrary.database.model.AmbrogioLog

class ErrorHelpSheet (
    context: Context,
    val error: AmbrogioLog.ErrorLog? = null,
    var buttonListener: View.OnClickListener? = null
) : BottomSheetDialog(context, 0) {

    lateinit var utils: LogUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before anything else because updateBody reads it.
        utils = LogUtils(context)

        val view: View = layoutInflater.inflate(R.layout.error_sheet, null)
        setContentView(view)
        super.onCreate(savedInstanceState)

        if (error != null) {
            val title = view.findViewById<TextView>(R.id.title)
            title.text = utils.getRecordTitle(error)

            val causeBtn = view.findViewById<Button>(R.id.cause_btn)
            causeBtn.setOnClickListener{
                error.showCause(view)
                updateBody(view)
            }

            val solutionBtn = view.findViewById<Button>(R.id.solution_btn)
            solutionBtn.setOnClickListener{
                error.showSolving(view)
                updateBody(view)
            }

            updateBody(view)

            val downBtn = view.findViewById<Button>(R.id.down_button)
            // The layout may lack this button, in which case this step is skipped. The button is
            // shown only when the entry has a trace file.
            downBtn?.let {
                downBtn.setOnClickListener(buttonListener)
                downBtn.visibility = if (error.hasTracefile) View.VISIBLE else View.GONE
            }

        }

    }

    fun updateBody(view: View) {
        val cause = utils.getErrorCause(error)

        val solving = utils.getErrorSolving(error)

        val body = view.findViewById<TextView>(R.id.body)
        val res = view.resources

        // isCause picks the text: true shows the cause on a light red background, false shows the
        // solution on light green.
        error?.let {
            if (error.isCause) {
                body.text = cause
                body.setBackgroundColor(res.getColor(R.color.light_red_transparent))
            } else {
                body.text = solving
                body.setBackgroundColor(res.getColor(R.color.light_green_transparent))
            }
        }
    }

}
