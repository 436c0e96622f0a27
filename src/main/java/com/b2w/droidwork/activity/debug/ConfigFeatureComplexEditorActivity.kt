/*
 * Edits one node of a debug configuration tree, either a keyed object (Bundle) or a list, loaded
 * from the slash-separated path in the "parentNode" extra. onCreate loads the node,
 * handleValueTypes sets the list-type flags, and createItemField adds one row per entry to
 * mContentContainer. Each row's widgets write edits back into newBundle or newValues. Rows holding
 * nested objects or lists open another instance of this activity one path segment deeper. Add,
 * copy and delete go through ConfigFeatureFileUtil at once, while typed edits reach the file only
 * when Save is pressed, which also sets the activity result.
 */
package com.b2w.droidwork.activity.debug

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView

import com.b2w.droidwork.R
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.constant.Intent.DebugMode.FIRST_COMBOBOX_INDEX
import com.b2w.droidwork.constant.Intent.DebugMode.SECOND_COMBOBOX_INDEX
import com.b2w.droidwork.constant.Intent.DebugMode.THIRD_COMBOBOX_INDEX
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

import org.apache.commons.lang3.StringUtils

class ConfigFeatureComplexEditorActivity : BaseActionBarActivity() {

    /**
     * Set from the "complexIsBundle" extra. It makes every change handler write into newBundle,
     * and makes createBundleForResult put newBundle under "value".
     */
    private var isBundleValue: Boolean = false
    /**
     * Set by handleValueTypes when the loaded node is a list. It puts the add dialog in value-only
     * mode and leaves new rows unlabelled, so they show their index.
     */
    private var isListActivity: Boolean = false
    /**
     * These flags describe the loaded list and stay false for bundles. isListOf returns false on
     * an empty list, so an empty list leaves every type flag false and only isListEmpty true. A
     * list mixing Int and Double sets neither number flag.
     */
    private var isListEmpty: Boolean = false
    private var isListOfStrings = false
    private var isListOfNumbers = false
    private var isListOfInts = false
    private var isListOfDoubles = false
    private var isListOfBooleans = false
    /**
     * From "complexIsBundleList". When isBundleValue is false, it makes the result carry
     * newBundleList.
     */
    private var isBundleList: Boolean = false

    /**
     * Passed back unchanged as "complexBundleListIndex" in the save result.
     */
    private var currentIndex: Int = 0

    /**
     * Working copy of list values, indexed like the rows: text, switch and number handlers
     * overwrite newValues[index] as the user edits. Entries from the add and copy dialogs are
     * appended at the next index.
     */
    private var newValues: ArrayList<Any> = arrayListOf()
    private lateinit var mContentContainer: LinearLayout
    private lateinit var mSaveButton: Button
    private lateinit var mAddButton: Button

    /**
     * When the loaded node is a Bundle, newBundle and mBundle reference that same instance, so
     * handler writes into newBundle are also visible through mBundle.
     */
    private var newBundle: Bundle? = null
    private var newBundleList: ArrayList<Bundle> = arrayListOf()
    /**
     * Set in onCreate to either the loaded bundle itself or a wrapper holding "title" and the
     * loaded list under "value". removeConfigView reads and modifies it.
     */
    private lateinit var mBundle: Bundle

    /**
     * Path of the node being edited. Its last segment becomes the title, and openNextNode extends
     * it with "/label" for child nodes.
     */
    private var parentNode = ""
    /**
     * Written as "title" into the bundle saved by the Save button.
     */
    private var currentNode = ""
    /**
     * Request code for child editors started from openNextNode.
     */
    private val COMPLEX_LIST_REQUEST_CODE: Int = 101

    override fun getActivityLayout(): Int? = mIdentifierUtils.getLayoutByIdentifier("activity_config_feature_complex_editor")

    // Whole-text match, unlike CharSequence.contains(Regex)
    operator fun Regex.contains(text: CharSequence): Boolean = this.matches(text)

    /**
     * True only for a non-empty list whose every element has the named type. "Integer" and "Int"
     * both test for Int, and any other name gives false.
     */
    private fun List<*>.isListOf(type: String): Boolean {
        return isNotEmpty() && when (type) {
            "String" -> all { it is String }
            "Integer", "Int" -> all { it is Int }
            "Boolean" -> all { it is Boolean }
            "Bundle" -> all { it is Bundle }
            "Double" -> all { it is Double }
            else -> false
        }
    }

    /**
     * Snapshot of the group's children in index order, used by the search filter.
     */
    private val ViewGroup.children: List<View>
        get() = (0 until childCount).map { getChildAt(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mSaveButton = findViewById(R.id.complex_saveButton)
        mAddButton = findViewById(R.id.complex_addButton)
        mContentContainer = findViewById(R.id.complex_extras_container)

        isBundleValue = intent.getBooleanExtra("complexIsBundle", false)
        isBundleList = intent.getBooleanExtra("complexIsBundleList", false)
        currentIndex = intent.getIntExtra("complexBundleListIndex", 0)

        // When these extras are absent, as with intents from newIntent, parentNode and currentNode
        // stay empty.
        if (intent.hasExtra("parentNode")) {
            parentNode = intent.getStringExtra("parentNode") ?: ""
        }
        if (intent.hasExtra("currentNode")) {
            currentNode = intent.getStringExtra("currentNode") ?: ""
        }

        // For "root/feature/list" the title is "list". A path with no "/" is its own title.
        val title = parentNode.substringAfterLast("/")
        val directReturn = ConfigFeatureFileUtil.openConfigFromPath(mContext, parentNode)
        val isBundleFile = directReturn is Bundle
        // A non-Bundle result is wrapped, so mBundle always has the "title"/"value" shape that
        // createBundleForResult and removeConfigView read.
        mBundle = if (isBundleFile) (directReturn as Bundle) else Bundle().apply {
            putString("title", title)
            putParcelableArrayList("value", directReturn as ArrayList<out Parcelable>)
        }

        // Decides what handleValueTypes renders and records the edit target: a Bundle goes to
        // newBundle and a list to newBundleList. Any other result is parsed from the "value"
        // string as JSON with Gson.
        val valuesObject: Any = if (isBundleFile) {
            newBundle = directReturn as Bundle
            directReturn
        } else if (directReturn is List<*>) {
            newBundleList = directReturn as ArrayList<Bundle>
            directReturn
        } else {
            Gson().fromJson<Any>(mBundle.getString("value"), Any::class.java)
        }

        handleValueTypes(valuesObject)
        supportActionBar?.title = title

        mSaveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // This bundle is built separately from the one onSaveButtonClicked puts in the
                // activity result. Only this one gets currentNode as its title and is written to
                // the file.
                val bundle = createBundleForResult()
                onSaveButtonClicked()
                bundle.putString("title", currentNode)

                // Example: parentNode "a/b/c" with title "c" gives parentPath "a/b". When
                // parentNode has no "/", removeSuffix finds nothing and parentPath equals
                // parentNode.
                val parentPath = parentNode.removeSuffix("/$title")
                ConfigFeatureFileUtil.saveEditedAppConfig(mContext, bundle, parentNode, currentNode, parentPath)
                Toast.makeText(mContext, "Salvo com sucesso", Toast.LENGTH_SHORT).show()
            }
        })

        mAddButton.setOnClickListener{
            // With no mActivity the builder is null. openDialog then still inflates the view, but
            // every builder call is skipped and no dialog appears.
            val builder: AlertDialog.Builder? = when {
                mActivity != null -> AlertDialog.Builder(mActivity!!)
                else -> null
            }
            openDialog(builder)
        }
    }

    /**
     * Order matters here. dialogOpenListener presets the spinner and input type, then
     * onAddButtonClicked attaches the view and buttons, and only after that is the dialog created
     * and shown.
     */
    private fun openDialog(builder: AlertDialog.Builder?) {
        builder?.setTitle(if (isListActivity) "Criar novo valor" else "Criar novo campo")

        val dialogView = layoutInflater.inflate(R.layout.dialog_add_field, null)
        val fieldType: Spinner = dialogView.findViewById(R.id.new_field_type)
        val configName: EditText = dialogView.findViewById(R.id.new_field_name)
        val configValue: EditText = dialogView.findViewById(R.id.new_field_value)
        val switch: Switch = dialogView.findViewById(R.id.switch_value)

        dialogOpenListener(configName, fieldType, configValue, switch)
        onAddButtonClicked(builder, dialogView, configName, configValue, fieldType, switch)

        val alertDialog = builder?.create()
        alertDialog?.show()
    }

    private fun dialogOpenListener(
        configName: EditText,
        fieldType: Spinner,
        configValue: EditText,
        switch: Switch
    ) {
        // In list mode the name field is hidden and the spinner is preselected from the list's
        // type flags. It stays locked unless the list is empty, so a new value keeps the list's
        // element type. A list whose type flags are all false falls to THIRD_COMBOBOX_INDEX.
        if (isListActivity) {
            configName.visibility = View.GONE

            val positionNum = when {
                isListOfNumbers || isListOfStrings || isListEmpty -> FIRST_COMBOBOX_INDEX
                isListOfBooleans -> SECOND_COMBOBOX_INDEX
                else -> THIRD_COMBOBOX_INDEX
            }

            fieldType.setSelection(positionNum)
            fieldType.isEnabled = isListEmpty
        }

        // Number lists get a decimal keypad, Int lists included. For an Int list, a typed decimal
        // point makes toInt fail in the add handler.
        if (isListOfNumbers) {
            configValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        // Choosing "Boolean" swaps the text field for the switch, and any other choice swaps back.
        // The add handler decides which widget to read by the same "Boolean" test.
        fieldType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val isBoolean = parent?.getItemAtPosition(position) == "Boolean"
                switch.visibility = if (isBoolean) View.VISIBLE else View.GONE
                configValue.visibility = if (isBoolean) View.GONE else View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    private fun onAddButtonClicked(
        dialog: AlertDialog.Builder?,
        dialogView: View,
        configName: EditText,
        configValue: EditText,
        fieldType: Spinner,
        switch: Switch
    ) {
        dialog?.setView(dialogView)
            ?.setPositiveButton("Criar",  object : DialogInterface.OnClickListener {
                // A value that doesn't parse as the list's number type throws
                // NumberFormatException here; the catch reports it and nothing is added. Boolean
                // list values come from the switch.
                override fun onClick(di: DialogInterface?, i: Int) = try {

                        // The file is written first. The row, newValues and the result change only
                        // if this call returns, so a failure leaves the screen as it was.
                        ConfigFeatureFileUtil.addNewComplexConfig(
                            mContext,
                            parentNode,
                            configName.text.toString(),
                            when {
                                // In list mode the list's flags pick the parse, and outside it the
                                // spinner does. configName is passed in list mode too, where its
                                // hidden field holds whatever it was inflated with.
                                isListActivity -> when {
                                    isListOfInts -> configValue.text.toString().toInt()
                                    isListOfDoubles -> configValue.text.toString().toDouble()
                                    isListOfBooleans -> switch.isChecked
                                    else -> configValue.text.toString()
                                }
                                fieldType.selectedItem == "Boolean" -> switch.isChecked
                                else -> configValue.text.toString()
                            },
                            fieldType.selectedItem.toString()
                        )
                    // addValue runs before setResult, so any "complexIsBundleList" extra it puts
                    // on intent is part of the returned result.
                    addValue(fieldType, configName.text.toString(), configValue, switch)
                    setResult(RESULT_OK, intent)
                    Toast.makeText(mContext, "Criado com sucesso", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("Erro add field", Unit.toString())
                    e.printStackTrace()
                    Toast.makeText(mContext, "Erro dialog box", Toast.LENGTH_SHORT).show()
                }
            })
            ?.setNegativeButton("Cancelar", object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    Toast.makeText(mContext, "Ação cancelada", Toast.LENGTH_SHORT).show()
                }
            })
    }


    /**
     * Builds the row from the spinner choice: Boolean from the switch, "Objeto" an empty Bundle
     * and "Lista" an empty list (both shown as navigation rows), and otherwise convertValue of the
     * text. The row takes index newValues.size, matching the slot appended right after. newValues
     * receives the raw text, not obj.
     */
    private fun addValue(fieldType: Spinner, configName: String, configValue: EditText, switch: Switch) {
        val obj: Any = when {
            fieldType.selectedItem == "Boolean" -> switch.isChecked
            fieldType.selectedItem == "Objeto" -> Bundle()
            fieldType.selectedItem == "Lista" -> {
                intent.putExtra("complexIsBundleList", true)
                arrayListOf<Any>()
            }
            else -> convertValue(configValue.text.toString())
        }

        createItemField(obj, newValues.size, if (isListActivity) null else configName)
        newValues.add(configValue.text.toString())
    }

    /**
     * Used after a copy: the row gets index 0 and the new name as its label. The item passed
     * decides its layout, and a Bundle such as mBundle gives a navigation row.
     */
    private fun addCopiedTextView(configValue: Any, configName: String) {
        createItemField(configValue, 0, configName)
        newValues.add(configName)
    }

    /**
     * "42" gives Int 42 and "3.14" gives Double 3.14. "-5", "1e3" and ".5" match neither pattern
     * and stay strings. Digits past Int range make toInt throw, so the catch keeps "99999999999"
     * as a string.
     */
    private fun convertValue(value: String): Any {
        return try {
            when {
                value in Regex("\\d+") -> value.toInt()
                value in Regex("\\d+\\.\\d+") -> value.toDouble()
                else -> value
            }
        } catch (e: Exception) {
            value
        }
    }

    /**
     * Builds the caller's result: the value bundle under "complexObj", plus the mode flags and
     * index this editor received in onCreate.
     */
    private fun onSaveButtonClicked() {
        val bundle = createBundleForResult()
        val intent: Intent = Intent().putExtra("complexObj", bundle)

        if (isBundleValue) {
            intent.putExtra("complexIsBundle", true)
        }

        if (isBundleList) {
            intent.putExtra("complexIsBundleList", true)
        }

        intent.putExtra("complexBundleListIndex", currentIndex)

        setResult(RESULT_OK, intent)
        Toast.makeText(mContext, "Salvo com sucesso", Toast.LENGTH_LONG)
    }

    /**
     * isBundleValue takes precedence over isBundleList. A plain list is stored as
     * newValues.toString(), so [1, "a", true] becomes the string "[1, a, true]", with no quotes
     * around strings.
     */
    private fun createBundleForResult(): Bundle {
        val bundle = Bundle()
        bundle.putString("title", mBundle.getString("title"))

        when {
            isBundleValue -> bundle.putBundle("value", newBundle)
            isBundleList -> bundle.putParcelableArrayList("value", newBundleList)
            else -> bundle.putString("value", newValues.toString())
        }

        return bundle
    }

    /**
     * Bundle keys are shown in sorted order and numbered by that position. A null value is skipped
     * but still uses up its index. List rows get no label, so createItemField shows their index as
     * the name, and newValues holds the same elements, so row i edits newValues[i].
     */
    private fun handleValueTypes(valuesObject: Any?) {
//        Build one item field per list element or bundle entry
        if (valuesObject is List<*>) {
            isListActivity = true
            isListEmpty = valuesObject.isEmpty()
            isListOfDoubles = valuesObject.isListOf("Double")
            isListOfInts = valuesObject.isListOf("Int")
            isListOfNumbers = isListOfDoubles || isListOfInts
            isListOfStrings = valuesObject.isListOf("String")
            isListOfBooleans = valuesObject.isListOf("Boolean")

            newValues.addAll(valuesObject as ArrayList<Any>)

            valuesObject.withIndex().forEach { (index, item) ->
                createItemField(item!!, index, null)
            }
        } else if (valuesObject is Bundle) {
            valuesObject.keySet().sortedBy { it }.withIndex().forEach {
                (index, key) -> valuesObject.get(key)?.let {
                    value -> createItemField(value, index, key)
                }
            }
        }
    }



    /**
     * Picks a layout by item type. Numbers, booleans and strings get editable rows, while Bundles,
     * lists and other values get a navigation row. A Map first adds one row per entry, recursing
     * with the entry key as label, and then adds its own row after them.
     */
    private fun createItemField(item: Any, index: Int, label: String?) {
        //        Set xml visual

        var viewLayout: Int = when (item) {
            is Int, is Double -> R.layout.view_config_feature_extra_number_tv
            is Boolean -> R.layout.view_config_feature_extra_bool_tv
            is String -> R.layout.view_config_feature_extra_rv_item
            is Map<*, *> -> {
                item.entries.withIndex().forEach { (index, entry) ->
                    createItemField(entry.value!!, index, entry.key.toString())
                }
                R.layout.view_config_feature_extra_rv_item
            }
            else -> R.layout.view_config_feature_extra_edit_bt
        }

        // Rows with no label show their index as the name, and removeConfigView later parses that
        // name back as the list position.
        val view: View = LayoutInflater.from(mContext).inflate(viewLayout, null)
        val valueView = view.findViewById<View>(R.id.extra_value)

//        Setup info that doesn't depend on user interaction
        if (label != null) {
            val configName: TextView = view.findViewById(R.id.extra_name)
            configName.text = label
        } else {
            val configName: TextView = view.findViewById(R.id.extra_name)
            configName.text = index.toString()
        }

        // Switch must be tested before TextView: Switch is a CompoundButton, which extends Button
        // and so TextView, and would otherwise take the text branch. Navigation layouts, whose
        // extra_value is neither or absent, get the menu and open-on-click handlers instead.
        when (valueView) {
            is Switch -> {
                val deleteButton: Button = view.findViewById(R.id.delete_switch)
                setupSwitchView(item, valueView, label, index)

                deleteButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(clickedView: View?) {
                        openDeleteDialog(view)
                    }
                })
            } is TextView -> {
                val deleteButton: Button = view.findViewById(R.id.extra_delete_bt)
                setupTextView(valueView, item, label, index)

                deleteButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(clickedView: View?) {
                        openDeleteDialog(view)
                    }
                })
            } else -> {
                popupMenuHandler(view)
                handleOpenNodeClick(view, item, index, label ?: index.toString())
            }
        }

        mContentContainer.addView(view)
    }

    /**
     * Menu items are matched by their title text, so the strings added here and the when branches
     * must stay identical.
     */
    private fun popupMenuHandler(view: View) {
        val menuButton = view.findViewById<Button>(R.id.extra_menu_button)
        menuButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View?) {
                val popupMenu = PopupMenu(this@ConfigFeatureComplexEditorActivity, menuButton)
                popupMenu.menu.add("Copiar")
                popupMenu.menu.add("Deletar")
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.title.toString()) {
                        "Copiar" -> openCopyDialog(view)
                        "Deletar" -> openDeleteDialog(view)
                    }
                    true
                }
                popupMenu.show()
            }
        })
    }

    //removendo campos:
    private fun removeConfigView(view: View) {
        // For list nodes the row's name is parsed as the position to remove. This works for
        // unlabelled list rows, and toInt throws for a keyed name. A string value is split back
        // into items: "[a, b, c]" loses its brackets, splits on "," into "a", " b", " c" (leading
        // spaces kept), and each item loses surrounding double quotes.
        if (mBundle.get("value") is String || mBundle.get("value") is List<*>) {
            val isStringList = mBundle.get("value")
            val strValue = mBundle.get("value")
            val currentValues: ArrayList<String> =
                if (isStringList is List<*>) {
                    mBundle.get("value") as ArrayList<String>
                } else {
                    ((strValue as String).removeSurrounding("[", "]")).split(",").map {
                        it.removeSurrounding(
                            "\""
                        )
                    }.toMutableList() as ArrayList<String>
                }
            val configName: TextView = view.findViewById(R.id.extra_name)
            val removeNum = configName.text.toString().toInt()
            currentValues.removeAt(removeNum)
            mBundle.putStringArrayList("value", currentValues)

            // Bundle, number and boolean lists remove by position. String lists remove the first
            // element equal to the row's text, so with duplicates the earliest match goes.
            if (newValues[0] is Bundle || newValues[0] !is String) {
                newValues.removeAt(removeNum)
            } else {
                var configValue: TextView = view.findViewById(R.id.extra_value)
                var configValueStr: String? = configValue.text.toString()
                newValues.remove(configValueStr as Any)
            }
        } else {
            // For object nodes the key shown on the row is removed from the Bundle under "value".
            // When there is none, as when mBundle is the loaded Bundle without a "value" key, it
            // is removed from mBundle itself.
            val obj = mBundle.get("value")
                ?: mBundle
            (obj as BaseBundle).remove((view.findViewById<TextView>(R.id.extra_name)).text.toString())
        }

        // For both node kinds, the row view is removed and the file is updated by the row's name
        // only after the in-memory copies change.
        mContentContainer.removeView(view)
        ConfigFeatureFileUtil.deleteComplexConfig(mContext, parentNode,(view.findViewById<TextView>(R.id.extra_name)).text.toString() )
    }


    /**
     * Every keystroke writes through. Doubles and Ints go to their parse handlers, and anything
     * else is stored as text, under label in newBundle or at index in newValues. item is the row's
     * original value, so the row keeps its type whatever is typed.
     */
    private fun setupTextView(valueView: TextView, item: Any, label: String?, index: Int) {
        valueView.setText(item as? String ?: item.toString(), TextView.BufferType.EDITABLE)

        valueView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) = Unit

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                val newValue = p0.toString()

                when (item) {
                    is Double -> handleDoubleTextChanges(newValue, label, index)
                    is Int -> handleIntTextChanges(newValue, label, index)
                    else -> {
                        if (isBundleValue) {
                            newBundle!!.putString(label, newValue)
                        } else {
                            newValues.set(index, newValue)
                        }
                    }
                }
            }
        })
    }

    /**
     * Empty text stores 0.0. Text that does not parse yet, such as "-" or ".", returns without
     * storing, so the last valid value stays.
     */
    private fun handleDoubleTextChanges(newValue: String, label: String?, index: Int) {
        val value = when {
            !StringUtils.isEmpty(newValue) -> newValue.toDoubleOrNull() ?: return
            else -> 0.0
        }

        if (isBundleValue) {
            newBundle!!.putDouble(label, value)
        } else {
            newValues.set(index, value)
        }
    }

    /**
     * For Int: empty text stores 0, and text that does not parse yet, such as "-", is skipped.
     */
    private fun handleIntTextChanges(newValue: String, label: String?, index: Int) {
        val value = when {
            !StringUtils.isEmpty(newValue) -> newValue.toIntOrNull() ?: return
            else -> 0
        }

        if (isBundleValue) {
            newBundle!!.putInt(label, value)
        } else {
            newValues.set(index, value)
        }
    }

    /**
     * Clicking anywhere on the card, not just a button, opens the child node.
     */
    private fun handleOpenNodeClick(view: View, item: Any, index: Int, label: String) {
        val configName: CardView = view.findViewById(R.id.config_card_view)
        textViewListener(configName, label, item, index)
    }

    private fun textViewListener(configName: CardView, label: String, item: Any, index: Int) {
        configName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(buttonView: View) {
                openNextNode(buttonView, label, item, index)
            }
        })
    }

    /**
     * The child receives this path extended by "/label", so row "feature" under "root" opens
     * "root/feature", which its onCreate loads. A Bundle child is flagged complexIsBundle with the
     * row index, and a list of Bundles is flagged complexIsBundleList. Any other value, an empty
     * list included since isListOf rejects it, is sent as Gson JSON in "value".
     */
    private fun openNextNode(buttonView: View, label: String?, item: Any, index: Int) {
        val activityIntent = Intent(buttonView.context, ConfigFeatureComplexEditorActivity::class.java)
        val bundleObj = Bundle()
        if (label != null) {
            bundleObj.putString("title", label)
        } else {
            bundleObj.putString("title", "")
        }

        when {
            item is Bundle -> {
                bundleObj.putBundle("value", item)
                activityIntent.putExtra("complexIsBundle", true)
                activityIntent.putExtra("complexBundleListIndex", index)
            }
            item is List<*> && item.isListOf("Bundle") -> {
                bundleObj.putParcelableArrayList("value", item as ArrayList<out Parcelable>)
                activityIntent.putExtra("complexIsBundleList", true)
            }
            else -> {
                bundleObj.putString("value", Gson().toJson(item))
            }
        }

        activityIntent.putExtra("complexObj", bundleObj)
        activityIntent.putExtra("parentNode", parentNode + "/" + bundleObj.get("title"))
        activityIntent.putExtra("currentNode",  bundleObj.get("title").toString())
        startActivityForResult(activityIntent, COMPLEX_LIST_REQUEST_CODE)
    }

    /**
     * Only a Boolean true starts checked; any other item starts unchecked. Toggles write through
     * the same way text edits do, into newBundle by label or newValues by index.
     */
    private fun setupSwitchView(item: Any, valueView: Switch, label: String?, index: Int) {
        valueView.isChecked = (item == true)

        valueView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                if (isBundleValue) {
                    newBundle!!.putBoolean(label, isChecked)
                } else {
                    newValues.set(index, isChecked)
                }
            }
        })
    }

    /**
     * The copy is made in the file first. A row named after the copy is then added with mBundle as
     * its item, so it is a navigation row at index 0, and the new name is appended to newValues.
     */
    fun openCopyDialog(view: View) {
        val dialoglayout = layoutInflater.inflate(R.layout.dialog_copy_field, null)
        AlertDialog.Builder(this)
            .setView(dialoglayout)
            .setTitle("Copiar Campo")
            .setPositiveButton("Copiar", object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    val configName: TextInputEditText = dialoglayout.findViewById(R.id.config_name)
                    val newName: String = configName.text.toString()
                    val currentName: String = (view.findViewById<TextView>(R.id.extra_name)).text.toString()
                    ConfigFeatureFileUtil.copyComplexConfig(mContext, parentNode, currentName, newName)
                    addCopiedTextView(mBundle, newName)
                }
            })
            .setNegativeButton("Cancelar", object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    Toast.makeText(mContext, "Ação cancelada", Toast.LENGTH_SHORT).show()
                }
            })
            .show()
    }

    /**
     * Nothing is deleted until the user confirms. The view passed in is the whole row, from which
     * removeConfigView reads the name and which it removes.
     */
    fun openDeleteDialog(view: View) {
        val dialoglayout = layoutInflater.inflate(R.layout.dialog_delete_field, null)
        AlertDialog.Builder(this)
            .setView(dialoglayout)
            .setTitle("Deseja Deletar o Campo? ")
            .setPositiveButton("Deletar", object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    removeConfigView(view)
                }
            })
            .setNegativeButton("Cancelar", object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    Toast.makeText(mContext, "Ação cancelada", Toast.LENGTH_SHORT).show()
                }
            })
            .show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action bar's home arrow behaves like back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Sets only complexIsBundle. With no parentNode or currentNode extras, both stay empty in
         * onCreate.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, ConfigFeatureComplexEditorActivity::class.java)
            intent.putExtra("complexIsBundle", true)
            return intent
        }
    }

    //search das configurações:
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(mIdentifierUtils.getMenuByIdentifier("debug_feature_list"), menu)

        var searchItem = menu?.findItem(R.id.search)
        searchItem?.setIcon(mIdentifierUtils.getDrawableByIdentifier("ic_search_vc"))
        var searchView: SearchView = searchItem?.actionView as SearchView

        searchView.run{
            setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return onQueryTextChange(query)
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // children is read fresh for each query, so rows added or removed since the
                    // menu was built are included.
                    var children = mContentContainer.children
                    var list: ArrayList<View>

                    // An empty query shows every row again.
                    if (newText == ""){
                        children.forEach{ view ->
                            view.visibility = View.VISIBLE
                        }
                    }
                    else{
                        children.forEach{ view ->
                            list = ArrayList<View>()
                            // Matching is case-insensitive
                            // containment, and a row stays visible if any of its views matches.
                            view.findViewsWithText(list, newText, View.FIND_VIEWS_WITH_TEXT)
                            view.visibility = if (list.size > 0) View.VISIBLE
                            else View.GONE
                        }
                    }
                    // Returning false leaves the SearchView's default handling in place, and
                    // submit reuses the same filter.
                    return false
                }
            })

            // Lifts the SearchView's width cap so the expanded search field is not width-limited.
            setMaxWidth(Integer.MAX_VALUE)
        }

        return true
    }
}
