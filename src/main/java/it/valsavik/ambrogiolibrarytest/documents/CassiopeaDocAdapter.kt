/*
 * Shows document models in a recycler list and opens a tapped document in an external app.
 * onBindViewHolder fills each row's binding with the model, its area and a language string, and
 * wires the tap to openDoc. openDoc builds the URL through the repository. Communications open at
 * once, while other documents first ask for a language in a dialog backed by LangAdapter. The
 * chosen language is stored on the model as defaultLang before its URL is built.
 */
package it.valsavik.ambrogiolibrarytest.documents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.zaldetec.valdalor.cassiopea.CassiopeaRepository
import com.zaldetec.valdalor.cassiopea.model.CassiopeaDocModel
import com.zaldetec.valdalor.commons.base.BindableRecyclerAdapter
import com.zaldetec.valdalor.commons.base.BindableViewHolder
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.bindmodels.LangModel
import it.valsavik.ambrogiolibrarytest.databinding.CassipeaDocumentItemBinding
import it.valsavik.ambrogiolibrarytest.databinding.LangLayoutBinding
import java.util.Locale

class CassiopeaDocAdapter(val repo: CassiopeaRepository) : BindableRecyclerAdapter<CassiopeaDocModel>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.cassipea_document_item
    }

    /**
     * Holds the current rows and is only reassigned by setData.
     */
    private var data = listOf<CassiopeaDocModel>()
    override fun getData(): List<CassiopeaDocModel> {
        return data
    }

    override fun setData(value: List<CassiopeaDocModel>) {
        data = value
        // Full refresh with no diffing, so every visible row is rebound after each setData call.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind {
            val docModel = data[adapterPosition]
            // DataBindingUtil returns the binding already attached to the view, or creates one; a
            // null result leaves the row unfilled.
            val binding: CassipeaDocumentItemBinding? =
                DataBindingUtil.bind(itemView)

            binding?.let {
                it.doc = docModel
                it.setArea(docModel.areaInfo)
                // languages shown upper-case, separated by spaces
                var lText = ""
                // Example: languages [it, en] give "IT EN " with a trailing space.
                for (lang in docModel.languages) {
                    lText = "$lText${lang.uppercase(Locale.getDefault())} "
                }
                it.languages.text = lText

                // The listener captures this row's model, so a tap opens the document bound at
                // that moment.
                itemView.setOnClickListener { view ->
                    openDoc(view.context, docModel)
                }
                // Applies the variables now instead of on the next frame, so a recycled row does
                // not briefly show its previous document.
                it.executePendingBindings()
            }
        }
    }

    fun openDoc(context: Context, doc: CassiopeaDocModel) {
        // Base endpoint from resources, handed to both repository URL builders.
        val docEndpoint = context.getString(R.string.doc_endpoint)
        // Helper shared by both branches; without the resolveActivity check, startActivity would
        // throw when no installed app handles the URL.
        val open = { url: String ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Verify that the intent will resolve to an activity
            if (intent.resolveActivity(context.packageManager) != null)
                context.startActivity(intent) // start it only if a suitable app is installed
        }
        // Communications have no language choice and open directly.
        if (doc.isCommunication) {
            open(repo.buildCommunicationUrl(docEndpoint, doc = doc.docZ))
        } else {
            // One dialog row per language of the document, in the model's order.
            val adapter = LangAdapter(context, doc.languages.map { LangModel(it) })

            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                .setTitle(R.string.select_language)
                .setAdapter(adapter) { dialog, which ->
                    dialog.dismiss()
                    // The picked language is written onto the model itself, so it stays as
                    // defaultLang on that object after the dialog closes.
                    doc.defaultLang = adapter.getItem(which)!!.lang
                    open(repo.buildDocUrl(docEndpoint, doc.docZ, doc.defaultLang!!))

                }

            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Passes 0 as the layout resource, so getView must inflate lang_layout rows itself.
     */
    class LangAdapter(context: Context, langs: List<LangModel>) :
        ArrayAdapter<LangModel>(context, 0, langs) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView= convertView

            val inflater = LayoutInflater.from(parent.context)
            // Reuses a recycled row when one is given, otherwise inflates a new one without
            // attaching it to the parent.
            convertView = convertView ?: inflater.inflate(R.layout.lang_layout, parent, false)

            val binding: LangLayoutBinding? = DataBindingUtil.bind(convertView)
            binding?.let {
                it.langitem = getItem(position)
                it.executePendingBindings()
            }

            return convertView!!
        }
    }

}
