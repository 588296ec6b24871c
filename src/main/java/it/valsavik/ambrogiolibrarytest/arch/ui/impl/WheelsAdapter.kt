package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import it.valsavik.ambrogiolibrary.robots.MotorRepository
import it.valsavik.ambrogiolibrarytest.R

/**
 * A simple extension of [ArrayAdapter] that accepts the layout for the Spinner's items
 * and a [MotorRepository]. It is also specialized for adding [IntArray]s of motor codes
 * in the constructor.
 */
class WheelsAdapter(
    context: Context,
    val layoutId: Int,
    val repository: MotorRepository,
    motors: IntArray
) : ArrayAdapter<Pair<Int, String>>(context, layoutId) {

    init {
        // Extract data from motor codes
        addAll(motors.map {
            // A code the repository does not know throws here, failing construction instead of
            // adding a null item.
            repository.knownMotorInfo(it)!!
        })
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Views are never recycled: convertView is ignored and each call inflates a new view.
        return createView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, parent)
    }

    /**
     * Returns the position of the Adapter for the item composed of the correspondent code.
     * If the motor is not found, returns -1.
     */
    fun findItemPosition(motorCode: Short): Int {
        for (i in 0 until count) {
            // Codes are compared as Short, so item codes outside the Short range wrap and may
            // match a different motorCode.
            if (getItem(i)!!.first.toShort() == motorCode) {
                return i
            }
        }
        return -1
    }

    private fun createView(position: Int, parent: ViewGroup): View {
        // Use the provided layout ID
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // The item's string is ignored; the title is looked up again by code, so a code unknown to
        // getMotorByCode leaves the title as inflated.
        getItem(position)!!.let { (id, _) ->
            repository.getMotorByCode(id.toShort())?.let {
                view.findViewById<TextView>(R.id.title).text = it.name
            }
        }
        return view
    }
}
