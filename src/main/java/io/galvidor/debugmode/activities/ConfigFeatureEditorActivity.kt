/*
 * Shows one node of the app config as a column of editable rows and writes the edits back through
 * ConfigFeatureFileUtil. loadNode reads the node at nodePath, copies it into objectValues or
 * listValues and builds one row per entry with addRow. Each row's listener passes its new value to
 * setValue, which changes only those held copies until save writes them. Nested objects and lists
 * start another instance of this activity with a deeper path, and onRestart takes their stored
 * values again when the user comes back. After an add, copy or delete, loadNode rebuilds every row
 * from the file, so held values that were edited but not saved are replaced by the stored ones.
 */
package io.galvidor.debugmode.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.galvidor.debugmode.R
import io.galvidor.debugmode.databinding.ActivityDebugmodeConfigFeatureEditorBinding
import io.galvidor.debugmode.databinding.DialogAddFieldBinding
import io.galvidor.debugmode.databinding.DialogCopyFieldBinding
import io.galvidor.debugmode.databinding.DialogDeleteFieldBinding
import io.galvidor.debugmode.databinding.FragmentBottomConfigTypeBinding
import io.galvidor.debugmode.databinding.ViewConfigFeatureExtraBoolTvBinding
import io.galvidor.debugmode.databinding.ViewConfigFeatureExtraEditBtBinding
import io.galvidor.debugmode.databinding.ViewConfigFeatureExtraRvItemBinding
import io.galvidor.debugmode.util.ConfigFeatureFileUtil
import io.galvidor.debugmode.util.DebugModeConstants

/**
 * Edits the app config file one node at a time. The node is named by a JSON pointer (the root is
 * ""): an object shows one row per field, a list one row per element. Simple values are edited in
 * place and written with the save button; objects and lists open this screen again one level down.
 * Fields are added, copied and deleted at once through ConfigFeatureFileUtil.
 */
class ConfigFeatureEditorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDebugmodeConfigFeatureEditorBinding

    /**
     * Read once from the launching intent; a missing extra gives "", which is the root node. For
     * example, opening the field user from the root gives "/user".
     */
    private val nodePath: String by lazy { intent.getStringExtra(DebugModeConstants.CURRENT_NODE).orEmpty() }
    /**
     * The last path segment: "/user/0" gives "0", and the root "" gives "" because
     * substringAfterLast returns the whole string when it finds no slash.
     */
    private val nodeName: String get() = nodePath.substringAfterLast("/")

    /**
     * Values of an object node, keyed by field, or of a list node, in order. Edits change them
     * here until saved.
     */
    private val objectValues = Bundle()
    /**
     * Holds a list node's elements by position. Rows in a list are named by these positions as
     * text, and setValue turns that text back into an index.
     */
    private val listValues = mutableListOf<Any?>()
    /**
     * Set by loadNode from the node's type and read by setValue, save and openAddDialog. If the
     * node is neither a list nor a Bundle, this keeps its last value and no rows are built.
     */
    private var isList = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugmodeConfigFeatureEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The root has an empty name, so it gets the screen title instead.
        binding.toolbar.title = nodeName.ifEmpty { getString(R.string.debugmode_config_editor_title) }
        binding.toolbar.menu.add(R.string.debugmode_action_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The toolbar holds only the one item added above, so a click on any item opens the type
        // picker.
        binding.toolbar.setOnMenuItemClickListener { openConfigTypeSheet(); true }
        binding.save.setOnClickListener { save() }

        // Rows come last, once binding is set, because loadNode adds them to the binding's
        // container.
        loadNode()
    }

    /**
     * A nested node opened from here may have been saved meanwhile: its values are read anew, so
     * a save here does not write back the old ones. Edits of simple values are kept.
     */
    override fun onRestart() {
        super.onRestart()
        // Only nested objects and lists are copied over the held values, so simple values keep
        // whatever the user typed. A list element replaces the one at the same index, so the held
        // list must be at least as long as the stored one. Rows are not rebuilt here, because
        // nested rows show only their name.
        when (val node = ConfigFeatureFileUtil.openConfigFromPath(this, nodePath)) {
            is List<*> -> node.forEachIndexed { index, value -> if (value is Bundle || value is List<*>) listValues[index] = value }
            is Bundle -> node.keySet().filter { node.get(it) is Bundle || node.get(it) is List<*> }
                .forEach { key -> objectValues.putAll(bundleOf(key to node.get(key))) }
        }
    }

    private fun loadNode() {
        // Everything is cleared first, so a second call after an add, copy or delete leaves no
        // stale rows and no stale held values.
        binding.complexExtrasContainer.removeAllViews()
        objectValues.clear()
        listValues.clear()
        when (val node = ConfigFeatureFileUtil.openConfigFromPath(this, nodePath)) {
            is List<*> -> {
                isList = true
                listValues.addAll(node)
                // Elements keep their file order and are named by index, as "0", "1" and so on.
                node.forEachIndexed { index, value -> addRow(index.toString(), value) }
            }
            is Bundle -> {
                isList = false
                objectValues.putAll(node)
                // Object fields are listed by key in sorted order.
                node.keySet().sorted().forEach { key -> addRow(key, node.get(key)) }
            }
        }
    }

    private fun addRow(name: String, value: Any?) {
        val container = binding.complexExtrasContainer
        when (value) {
            is Boolean -> ViewConfigFeatureExtraBoolTvBinding.inflate(layoutInflater, container, true).apply {
                extraName.text = name
                // The state is set before the listener is attached, so filling the row is not
                // recorded as an edit.
                extraValue.isChecked = value
                extraValue.setOnCheckedChangeListener { _, isChecked -> setValue(name, isChecked) }
                delete.setOnClickListener { confirmDelete(name) }
            }
            is Bundle, is List<*> -> ViewConfigFeatureExtraEditBtBinding.inflate(layoutInflater, container, true).apply {
                extraName.text = name
                // Nested nodes are opened by path, not by value: from "/user", the field "address"
                // opens "/user/address".
                configCardView.setOnClickListener { startActivity(newIntent(this@ConfigFeatureEditorActivity, "$nodePath/$name")) }
                extraMenuButton.setOnClickListener { openFieldMenu(it, name) }
            }
            else -> ViewConfigFeatureExtraRvItemBinding.inflate(layoutInflater, container, true).apply {
                extraName.text = name
                // A null value shows an empty field. The text is set before the watcher is added,
                // so filling the row is not recorded as an edit.
                extraValue.setText(value?.toString())
                // Numbers stay numbers: the text is read back as the type the field had.
                if (value is Int || value is Double) {
                    extraValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                }
                // Each change is parsed as the type the field had when it was loaded. An Int field
                // given "3.5" or "" stores 0, and a Double field given "x" stores 0.0. Every other
                // type, null included, is stored as text.
                extraValue.doAfterTextChanged { text ->
                    val newValue = text.toString()
                    setValue(name, when (value) {
                        is Int -> newValue.toIntOrNull() ?: 0
                        is Double -> newValue.toDoubleOrNull() ?: 0.0
                        else -> newValue
                    })
                }
                delete.setOnClickListener { confirmDelete(name) }
            }
        }
    }

    /**
     * The type of the given value picks the Bundle put, so a Boolean stays a Boolean; anything
     * that is not a Boolean, Int or Double is put as its string form. In a list, name must be an
     * index as loadNode gave it.
     */
    private fun setValue(name: String, value: Any) {
        if (isList) {
            listValues[name.toInt()] = value
        } else {
            when (value) {
                is Boolean -> objectValues.putBoolean(name, value)
                is Int -> objectValues.putInt(name, value)
                is Double -> objectValues.putDouble(name, value)
                else -> objectValues.putString(name, value.toString())
            }
        }
    }

    /**
     * An object node is written back field by field; a list is written whole under its name in
     * the parent node, each element with its type.
     */
    private fun save() {
        // The held copy is sent as it stands, including any nested values that onRestart
        // refreshed.
        val value: Any = if (isList) listValues else objectValues
        // The parent path drops the last segment. "/user/address" gives "/user" and "/user" gives
        // "". The root "" also gives "", the default used when no slash is found.
        ConfigFeatureFileUtil.saveEditedAppConfig(
            this,
            bundleOf(DebugModeConstants.VALUE to value),
            nodePath,
            nodeName,
            nodePath.substringBeforeLast("/", "")
        )
        // The toast follows the call directly; no result of the write is checked here.
        showToast(R.string.debugmode_config_saved)
    }

    /**
     * Offered only on object and list rows, since simple rows have their own delete button.
     */
    private fun openFieldMenu(anchor: View, name: String) {
        PopupMenu(this, anchor).apply {
            menu.add(R.string.debugmode_action_copy).setOnMenuItemClickListener { openCopyDialog(name); true }
            menu.add(R.string.debugmode_action_delete).setOnMenuItemClickListener { confirmDelete(name); true }
            show()
        }
    }

    /**
     * The name typed in the dialog is passed as the copy's name, together with the source field
     * and this node's path.
     */
    private fun openCopyDialog(name: String) {
        val dialogBinding = DialogCopyFieldBinding.inflate(layoutInflater)
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.debugmode_action_copy))
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.debugmode_action_ok) { _, _ ->
                ConfigFeatureFileUtil.copyComplexConfig(this, nodePath, name, dialogBinding.configName.text.toString())
                loadNode()
            }
            .setNegativeButton(R.string.debugmode_action_cancel, null)
            .show()
    }

    /**
     * Used for rows of every type. The field name is shown as the message so the user sees what
     * will be removed.
     */
    private fun confirmDelete(name: String) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.debugmode_action_delete))
            .setMessage(name)
            .setView(DialogDeleteFieldBinding.inflate(layoutInflater).root)
            .setPositiveButton(R.string.debugmode_action_delete) { _, _ ->
                ConfigFeatureFileUtil.deleteComplexConfig(this, nodePath, name)
                loadNode()
            }
            .setNegativeButton(R.string.debugmode_action_cancel, null)
            .show()
    }

    /**
     * Each option closes the sheet before its add dialog opens, so only one of the two is on
     * screen.
     */
    private fun openConfigTypeSheet() {
        val sheet = BottomSheetDialog(this)
        FragmentBottomConfigTypeBinding.inflate(layoutInflater).apply {
            stringOption.setOnClickListener { sheet.dismiss(); openAddDialog(DebugModeConstants.NEW_CONFIG_SIMPLE) }
            boolOption.setOnClickListener { sheet.dismiss(); openAddDialog(DebugModeConstants.CONFIG_TYPE_BOOLEAN) }
            bundleOption.setOnClickListener { sheet.dismiss(); openAddDialog(DebugModeConstants.NEW_CONFIG_OBJECT) }
            listOption.setOnClickListener { sheet.dismiss(); openAddDialog(DebugModeConstants.NEW_CONFIG_LIST) }
            sheet.setContentView(root)
        }
        sheet.show()
    }

    /**
     * A list appends its new element, so the name is asked only in an object. A simple value is
     * typed by the spinner: text, whole number or decimal number.
     */
    private fun openAddDialog(configType: String) {
        // The inputs shown depend on the type. Only a simple value gets the spinner and the text
        // field, and only a boolean gets the switch. An object or list shows just the name, and in
        // a list not even that.
        val dialogBinding = DialogAddFieldBinding.inflate(layoutInflater).apply {
            name.setVisible(!isList)
            type.adapter = ArrayAdapter(
                this@ConfigFeatureEditorActivity,
                android.R.layout.simple_spinner_dropdown_item,
                listOf(DebugModeConstants.STRING, DebugModeConstants.INT, DebugModeConstants.DOUBLE)
            )
            type.setVisible(configType == DebugModeConstants.NEW_CONFIG_SIMPLE)
            value.setVisible(configType == DebugModeConstants.NEW_CONFIG_SIMPLE)
            valueSwitch.setVisible(configType == DebugModeConstants.CONFIG_TYPE_BOOLEAN)
        }
        AlertDialog.Builder(this)
            .setTitle(configType)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.debugmode_action_ok) { _, _ ->
                with(dialogBinding) {
                    val text = value.text.toString()
                    // A boolean takes the switch. Otherwise the spinner position picks a whole or
                    // decimal number, and text that cannot be parsed falls back to 0 or 0.0, so
                    // "abc" chosen as a whole number stores 0. Any other case, including the
                    // object and list types whose inputs are hidden, passes the text as typed.
                    val configValue: Any = when {
                        configType == DebugModeConstants.CONFIG_TYPE_BOOLEAN -> valueSwitch.isChecked
                        type.selectedItemPosition == DebugModeConstants.SECOND_COMBOBOX_INDEX -> text.toIntOrNull() ?: 0
                        type.selectedItemPosition == DebugModeConstants.THIRD_COMBOBOX_INDEX -> text.toDoubleOrNull() ?: 0.0
                        else -> text
                    }
                    // In a list the name field is hidden, but its text is still passed.
                    ConfigFeatureFileUtil.addNewComplexConfig(
                        this@ConfigFeatureEditorActivity, nodePath, name.text.toString(), configValue, configType
                    )
                }
                loadNode()
            }
            .setNegativeButton(R.string.debugmode_action_cancel, null)
            .show()
    }

    companion object {
        /**
         * The path defaults to "", which opens the root node.
         */
        fun newIntent(context: Context, nodePath: String = ""): Intent =
            Intent(context, ConfigFeatureEditorActivity::class.java)
                .putExtra(DebugModeConstants.CURRENT_NODE, nodePath)
    }
}
