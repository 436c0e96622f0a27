/*
 * Edits a JSON app config kept in the app's private files, using Jackson's tree model, for the
 * debug mode screens. Each edit reads the whole tree fresh from disk and finds a node by JSON
 * Pointer path. It changes that node in memory, rewrites the full tree into the edited-config file
 * and asks the application to reload its config. Reads prefer that edited file once it exists, so
 * edits build on each other. treatList and nodeToBundle turn JSON into lists and Bundles for
 * screens, and mountNode turns Bundle values back into JSON. Edit failures are logged and shown as
 * a toast instead of thrown.
 */
package io.galvidor.debugmode.util

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.extensions.showToast
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.BooleanNode
import com.fasterxml.jackson.databind.node.DoubleNode
import com.fasterxml.jackson.databind.node.IntNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.LongNode
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import io.galvidor.core.manager.abtest.ABTestHelper
import io.galvidor.debugmode.R
import java.io.File
import java.io.IOException

/**
 * Holds only a companion object, so every operation is called statically with a Context that
 * supplies the files directory.
 */
class ConfigFeatureFileUtil {

    companion object {

        /**
         * One mapper shared by every method for parsing, writing and creating nodes; the companion
         * keeps no other state.
         */
        private val mObjectMapper = ObjectMapper()

        /**
         * Returns a list for an array node and a Bundle for anything else, so callers must check
         * the type. A path that matches nothing gives an empty Bundle, because Jackson's at
         * returns a missing node with no fields. Read errors, such as a missing config file, reach
         * the caller because there is no try here.
         */
        fun openConfigFromPath(mContext: Context, path: String): Any {
            return getAppConfigFileRootNode(mContext).at(path).run {
                if (this is ArrayNode) {
                    treatList(this)
                } else {
                    nodeToBundle(this)
                }
            }
        }

        /**
         * Adds newConfigName to the parent holding the node found under configName. A parent that
         * is an array, or a path that leads nowhere, fails the ObjectNode cast and shows the
         * toast.
         */
        fun copyComplexConfig(mContext: Context, parentNodePath: String, configName: String, newConfigName: String) {
            try {
                val appConfigFileRootNode = getAppConfigFileRootNode(mContext)
                val parentNode = appConfigFileRootNode.at(parentNodePath)

                // findValue searches the whole subtree, so a deeper field with the same name can
                // match when the parent lacks it directly; if nothing matches, copiedNode is null.
                val copiedNode = parentNode.findValue(configName)

                (parentNode as ObjectNode).set<JsonNode>(newConfigName, copiedNode)

                saveEditedConfigFile(mContext, appConfigFileRootNode)

            } catch (e: Exception) {
                e.printStackTrace()
                // The copy, delete, add and change methods all report failure with the same
                // create-field message.
                mContext.showToast(R.string.debugmode_error_create_field)
            }
        }

        /**
         * configName is an index for an array parent and a field name for an object parent, so
         * parent [a, b, c] with "1" becomes [a, c]. A name that is not a number for an array
         * throws, is caught and shows the toast.
         */
        fun deleteComplexConfig(mContext: Context, parentNodePath: String, configName: String) {
            try {
                val appConfigFileRootNode = getAppConfigFileRootNode(mContext)
                val parentNode = appConfigFileRootNode.at(parentNodePath)

                if (parentNode.isArrayList()) {
                    (parentNode as ArrayNode).remove(configName.toInt())
                } else {
                    (parentNode as ObjectNode).remove(configName)
                }

                saveEditedConfigFile(mContext, appConfigFileRootNode)

            } catch (e: Exception) {
                e.printStackTrace()
                mContext.showToast(R.string.debugmode_error_create_field)
            }
        }

        fun addNewComplexConfig(
            mContext: Context,
            parentNodePath: String,
            configName: String,
            configValue: Any,
            configType: String
        ) {
            try {
                val appConfigFileRootNode = getAppConfigFileRootNode(mContext)
                val parentNode = appConfigFileRootNode.at(parentNodePath)

                // If configType matches no branch, nothing is changed, but the unchanged tree is
                // still saved and the config reloaded.
                when (configType) {
                    DebugModeConstants.NEW_CONFIG_OBJECT -> {
                        // In an array the new empty object is appended at the end and configName
                        // is ignored.
                        if (parentNode.isArrayList()) {
                            (parentNode as ArrayNode).addObject()

                        } else {
                            (parentNode as ObjectNode).putObject(configName)
                        }
                    }
                    DebugModeConstants.NEW_CONFIG_SIMPLE -> {
                        if (parentNode.isArrayList()) {
                            // Only Int and Double stay numbers; anything else, Boolean and Long
                            // included, is stored as its text, so true becomes "true".
                            when (configValue) {
                                is Int -> {
                                    (parentNode as ArrayNode).add(configValue)
                                }
                                is Double -> {
                                    (parentNode as ArrayNode).add(configValue)
                                }
                                else -> {
                                    (parentNode as ArrayNode).add(configValue.toString())
                                }
                            }

                        } else {
                            when (configValue) {
                                is Int -> {
                                    (parentNode as ObjectNode).put(configName, configValue)
                                }
                                is Double -> {
                                    (parentNode as ObjectNode).put(configName, configValue)
                                }
                                else -> {
                                    (parentNode as ObjectNode).put(configName, configValue.toString())
                                }
                            }
                        }
                    }
                    // Lists and booleans can only go into an object parent; an array parent fails
                    // the cast and shows the toast.
                    DebugModeConstants.NEW_CONFIG_LIST -> {
                        (parentNode as ObjectNode).putArray(configName)
                    }
                    // toBoolean gives true only for "true" in any letter case, so any other text
                    // stores false.
                    DebugModeConstants.CONFIG_TYPE_BOOLEAN -> {
                        (parentNode as ObjectNode).put(configName, configValue.toString().toBoolean())
                    }
                }

                saveEditedConfigFile(mContext, appConfigFileRootNode)

            } catch (e: Exception) {
                e.printStackTrace()
                mContext.showToast(R.string.debugmode_error_create_field)
            }
        }

        /**
         * configBundle must be non-null, and its VALUE entry must be a Bundle or a List. A null
         * bundle fails and shows the error toast.
         */
        fun saveEditedAppConfig(
            mContext: Context,
            configBundle: Bundle?,
            nodePath: String,
            configName: String,
            parentNodePath: String
        ) {
            try {
                val appConfigFileRootNode = getAppConfigFileRootNode(mContext)

                val extrasNode = mObjectMapper.createObjectNode()

                // A VALUE of another type matches no branch, so nothing is saved and no toast is
                // shown.
                when {
                    configBundle!![DebugModeConstants.VALUE] is Bundle -> {
                        // The Bundle case edits the node at nodePath itself, while the List case
                        // below edits the parent at parentNodePath.
                        val updateNode = appConfigFileRootNode.at(nodePath)

                        // Null child values are skipped, so they neither add nor clear fields.
                        val childrenValue = (configBundle[DebugModeConstants.VALUE] as Bundle)
                        childrenValue.keySet().forEach { key ->
                            childrenValue[key]?.let { mountNode(extrasNode, key, it) }
                        }

                        // For an array, configName is the element index and the whole element is
                        // replaced. For an object, setAll overwrites matching fields and keeps the
                        // rest, so {a:1, b:2} with bundle {a:5} becomes {a:5, b:2}.
                        if (updateNode is ArrayNode) {
                            updateNode.set(configName.toInt(), extrasNode)
                        } else {
                            (updateNode as ObjectNode).setAll<JsonNode>(extrasNode)
                        }

                        saveEditedConfigFile(mContext, appConfigFileRootNode)
                    }

                    configBundle[DebugModeConstants.VALUE] is List<*> -> {
                        // A list replaces the field configName of the parent node, each element
                        // mounted with its type.
                        val updateNode = appConfigFileRootNode.at(parentNodePath)
                        val insertedValue = configBundle[DebugModeConstants.VALUE] as List<*>

                        mountNode(extrasNode, configName, insertedValue)

                        (updateNode as ObjectNode).setAll<JsonNode>(extrasNode)

                        saveEditedConfigFile(mContext, appConfigFileRootNode)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                mContext.showToast(R.string.debugmode_error_save_feature)
            }
        }

        fun changeConfigValue(
            mContext: Context,
            parentNodePath: String,
            configName: String,
            configValue: String
        ) {
            try {
                val appConfigFileRootNode = getAppConfigFileRootNode(mContext)

                // The value is always stored as text, so "5" is written as the string "5" even if
                // the field held a number.
                appConfigFileRootNode.at(parentNodePath).run {
                    (this as ObjectNode).put(configName, configValue)
                }

                saveEditedConfigFile(mContext, appConfigFileRootNode)
            } catch (e: Exception) {
                e.printStackTrace()
                mContext.showToast(R.string.debugmode_error_create_field)
            }
        }

        fun updateHomeSitePage(mContext: Context, homeSitePage: String?) {
            try {
                // The A/B check picks which extras key gets the page, so the same call writes
                // different fields depending on the experiment state.
                val useNewVersion = ABTestHelper.Builder("shouldShowMarketingHomeABTestEnabled", "EXP_CAT_ANDROID_HOMEMKT")
                    .setFeatureName("home_native").setExtraKey("showMarketingSitePage").build().useNewVersion()

                val appConfigFileRootNode = getAppConfigFileRootNode(mContext)
                // Fixed path; if it does not lead to an object, the cast throws and the toast is
                // shown.
                val appConfigExtrasNode = appConfigFileRootNode.at("/configs/features/home_native/extras")
                val homeSitePageValue = JsonNodeFactory.instance.textNode(homeSitePage)

                if (useNewVersion) {
                    (appConfigExtrasNode as ObjectNode).set<JsonNode>("homeMarkertingSitePage", homeSitePageValue)
                } else {
                    (appConfigExtrasNode as ObjectNode).set<JsonNode>("home_sitepage", homeSitePageValue)
                }

                saveEditedConfigFile(mContext, appConfigFileRootNode)
            } catch (e: Exception) {
                e.printStackTrace()
                mContext.showToast(R.string.debugmode_error_save_feature)
            }
        }

        /**
         * Reads the entire file on every call, so each edit starts from what is on disk, not from
         * an earlier in-memory tree.
         */
        private fun getAppConfigFileRootNode(mContext: Context): JsonNode {
            return mContext
                .openFileInput(getFileName(mContext))
                .run {
                    mObjectMapper.readTree(this)
                }
        }

        @Throws(IOException::class)
        private fun saveEditedConfigFile(mContext: Context, rootNode: JsonNode) {
            // Always writes to the edited file name, never the copy, which is why getFileName
            // switches to it after the first save.
            val saveFile = File(mContext.filesDir.path + File.separator + B2WApplication.getEditedAppConfigFileName())

            with(mObjectMapper) {
                writeValue(saveFile, rootNode)
            }

            // Runs only after a successful write; an IOException skips the reload and reaches the
            // caller's catch.
            B2WApplication.updateAppConfig()
        }

        /**
         * Maps each element to a plain value. Ints, doubles, booleans and texts stay primitives,
         * a nested array becomes a list, and anything else becomes a Bundle. Any failure returns
         * an empty list.
         */
        private fun treatList(node: ArrayNode): ArrayList<out Parcelable> =
            try {
                // For example, [1, "a", {"k": true}] gives [1, "a", Bundle(k=true)].
                node.map {
                    when (it) {
                        is IntNode -> {
                            it.intValue()
                        }
                        is DoubleNode -> {
                            it.doubleValue()
                        }
                        is BooleanNode -> {
                            it.booleanValue()
                        }
                        is TextNode -> {
                            it.textValue()
                        }
                        is ArrayNode -> {
                            treatList(it)
                        }
                        else -> {
                            // Object nodes land here and become Bundles. Longs and nulls inside a
                            // list also land here, since they have no branch, and become Bundles
                            // with no entries.
                            it?.let { child -> nodeToBundle(child) } ?: it.toString()
                        }
                    }
                }.toMutableList() as ArrayList<out Parcelable>
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                arrayListOf()
            }

        /**
         * Copies an object's fields into a Bundle by node type, longs and nulls included, and any
         * other node type becomes a nested Bundle. A failure midway keeps the fields put so far.
         */
        private fun nodeToBundle(node: JsonNode): Any {
            return Bundle().apply {
                try {
                    node.fields().forEach {
                        // Jackson reads whole numbers that fit in an int as IntNode and larger
                        // ones as LongNode, so both branches are needed to keep numeric types.
                        when (it.value) {
                            is BooleanNode -> {
                                putBoolean(it.key, it.value.booleanValue())
                            }
                            is IntNode -> {
                                putInt(it.key, it.value.intValue())
                            }
                            is DoubleNode -> {
                                putDouble(it.key, it.value.doubleValue())
                            }
                            is TextNode -> {
                                putString(it.key, it.value.textValue())
                            }
                            is ArrayNode -> {
                                putParcelableArrayList(it.key, treatList(it.value as ArrayNode))
                            }
                            is LongNode -> {
                                putLong(it.key, it.value.longValue())
                            }
                            is NullNode -> {
                                // A JSON null is kept as the key mapped to a null string, so the
                                // key still appears in the Bundle.
                                putString(it.key, null)
                            }
                            else -> {
                                if (it.value != null) {
                                    putBundle(it.key, nodeToBundle(it.value) as Bundle)
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Converts a Bundle value into JSON under key. Double, Boolean, Int and Long keep their
         * types, and other unlisted types are stored as toString() text. A failure is only logged,
         * which leaves the node partly filled.
         */
        private fun mountNode(extrasNode: ObjectNode, key: String, value: Any) {
            try {
                when (value) {
                    is Double -> {
                        extrasNode.put(key, value)
                    }
                    is Boolean -> {
                        extrasNode.put(key, value)
                    }
                    is Int -> {
                        extrasNode.put(key, value)
                    }
                    is Long -> {
                        extrasNode.put(key, value)
                    }
                    is List<*> -> {
                        // Each element becomes its own array entry, so [1, "a", Bundle(x=2)]
                        // becomes [1, "a", {"x": 2}].
                        ArrayNode(JsonNodeFactory(true)).also { mArrayNode ->
                            value.forEach {
                                // Null elements are skipped. Elements other than String and Bundle
                                // are converted as single values.
                                when (it) {
                                    is String -> mArrayNode.add(it)
                                    is Bundle -> handleBundleNode(mArrayNode.addObject(), it)
                                    is Any -> mArrayNode.add(mObjectMapper.createObjectNode().also { item -> mountNode(item, key, it) }.get(key))
                                }
                            }
                            // putArray replaces any existing field named key, and the built
                            // elements are then added to that new array.
                            extrasNode.putArray(key).addAll(mArrayNode)
                        }
                    }
                    is BooleanArray -> {
                        ArrayNode(JsonNodeFactory(true)).also { mArrayNode ->
                            value.forEach {
                                mArrayNode.add(it)
                            }
                            extrasNode.putArray(key).addAll(mArrayNode)
                        }
                    }
                    is DoubleArray -> {
                        ArrayNode(JsonNodeFactory(true)).also { mArrayNode ->
                            value.forEach {
                                mArrayNode.add(it)
                            }
                            extrasNode.putArray(key).addAll(mArrayNode)
                        }
                    }
                    is Bundle -> {
                        handleBundleNode(extrasNode.putObject(key), value)
                    }
                    else -> {
                        // Covers types without a branch, such as Float and String, so 1.5f is
                        // stored as the text "1.5".
                        extrasNode.put(key, value.toString())
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Recurses through mountNode for each entry; null values are skipped, so their keys do not
         * appear in the JSON object.
         */
        private fun handleBundleNode(objectNode: ObjectNode, bundle: Bundle) {
            bundle.keySet().forEach { key ->
                bundle.get(key)?.let { mountNode(objectNode, key, it) }
            }
        }

        // Prefers the edited config once it exists, otherwise reads the original copy
        private fun getFileName(mContext: Context): String {
            val fileList = mContext.fileList()

            return if (fileList.contains(B2WApplication.getEditedAppConfigFileName())) {
                B2WApplication.getEditedAppConfigFileName()
            } else {
                B2WApplication.getAppConfigCopyFileName()
            }
        }

        private fun JsonNode.isArrayList() = this.isArray
    }
}
