/*
 * Reads the app's JSON configuration from private app storage, turns parts of it into Android
 * Bundles and lists for display, and writes edits back. Each editing method loads the whole tree
 * fresh, finds its target with a JSON Pointer path through at(), changes that node in place, and
 * hands the root to saveEditedConfigFile. saveEditedConfigFile writes the edited file and calls
 * B2WApplication.updateAppConfig. Reading goes the other way: openConfigFromPath passes the node
 * to treatList or nodeToBundle, and these two call each other for nested arrays and objects.
 * Editing failures are printed and shown as a long Toast rather than thrown, and the only shared
 * state is one ObjectMapper.
 */
package com.b2w.droidwork.activity.debug

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import com.b2w.droidwork.application.B2WApplication
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.BooleanNode
import com.fasterxml.jackson.databind.node.DoubleNode
import com.fasterxml.jackson.databind.node.IntNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import java.io.File
import java.io.FileInputStream

class ConfigFeatureFileUtil {
    companion object {

        /**
         * This one mapper parses the file, writes it back, and creates the scratch ObjectNodes
         * used by saveEditedAppConfig and mountNode.
         */
        private val mObjectMapper = ObjectMapper()

        /**
         * Returns an empty list if any element fails to convert. Nested arrays go through
         * treatList, while nulls and objects go through nodeToBundle.
         */
        private fun treatList(node: ArrayNode): ArrayList<out Parcelable>? {
            return try {
                // The when branches run in order, so the specific node types must come before the
                // JsonNode branch, which matches every remaining item.
                val arrayList = node.map { item ->
                    when (item) {
                        is IntNode -> item.intValue()
                        is DoubleNode -> item.doubleValue()
                        is BooleanNode -> item.booleanValue()
                        is TextNode -> item.textValue()
                        is ArrayNode -> treatList(item)
                        is JsonNode -> nodeToBundle(item)
                        else -> item.toString()
                    }
                }
                // This cast checks only the outer list class, because element types are erased at
                // runtime. A list of Ints or Strings therefore passes through unchanged.
                arrayList.toMutableList() as ArrayList<out Parcelable>
            } catch (e: Exception) {
                e.printStackTrace()
                arrayListOf()
            }
        }

        /**
         * Builds a Bundle from the object's fields and always returns that Bundle, though it is
         * typed Any?. A non-object node has no fields, so a missing path or a plain value yields
         * an empty Bundle.
         */
        private fun nodeToBundle(node: JsonNode): Any? {
            val bundle = Bundle()
            try {
                for (map in node.fields()) {
                    val value = map.value
                    // IntNode is tested before isLong, so only values too big for an int reach
                    // putLong. A JSON null becomes a null String entry, which keeps the key
                    // present.
                    when {
                        value is BooleanNode -> bundle.putBoolean(map.key, map.value.booleanValue())
                        value is IntNode -> bundle.putInt(map.key, map.value.intValue())
                        value is DoubleNode -> bundle.putDouble(map.key, map.value.doubleValue())
                        value is TextNode -> bundle.putString(map.key, map.value.textValue())
                        value is ArrayNode -> {
                            val treatList = treatList(value)
                            // The list handed over here may hold boxed numbers, Booleans or
                            // Strings as well as Bundles.
                            bundle.putParcelableArrayList(map.key, treatList)
                        }
                        value.isLong -> bundle.putLong(map.key, value.longValue())
                        value.isNull -> bundle.putString(map.key, null)
                        // This also catches node types not listed above, which become empty
                        // nested Bundles.
                        value is JsonNode -> bundle.putBundle(map.key, nodeToBundle(value) as Bundle)
                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop, but keys already put stay in the returned Bundle.
                e.printStackTrace()
            }
            return bundle
        }

        /**
         * The path is a JSON Pointer such as "/reactConfigs/features/home/extras". This method has
         * no catch, so a missing or unparsable file reaches the caller as an exception.
         */
        fun openConfigFromPath(mContext: Context, path: String): Any? {
            val rootNode = getAppConfigFileRootNode(mContext)
            val node = rootNode.at(path)
            if (node is ArrayNode) {
                return treatList(node)
            } else {
                return nodeToBundle(node)
            }
        }

        fun copyComplexConfig(mContext: Context, parentNodePath: String, configName: String, newConfigName: String) {
            try {
                val rootNode = getAppConfigFileRootNode(mContext)
                val parentNode = rootNode.at(parentNodePath)
                // findValue searches the whole subtree for the first field with this name, so it
                // can match a deeper field rather than a direct child.
                val configNode = parentNode.findValue(configName)
                (parentNode as ObjectNode).set<JsonNode>(newConfigName, configNode)
                saveEditedConfigFile(mContext, rootNode)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(mContext, "Erro ao tentar criar um campo", Toast.LENGTH_LONG).show()
            }
        }

        fun deleteComplexConfig(mContext: Context, parentNodePath: String, configName: String) {
            try {
                val rootNode = getAppConfigFileRootNode(mContext)
                val parentNode = rootNode.at(parentNodePath)

                // In an array parent, configName is read as an index: "2" removes the third
                // element. A non-numeric name throws NumberFormatException, which ends in the
                // Toast.
                if (isArrayList(parentNode)) {
                    (parentNode as ArrayNode).remove(configName.toInt())
                } else {
                    (parentNode as ObjectNode).remove(configName)
                }

                saveEditedConfigFile(mContext, rootNode)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(mContext, "Erro ao tentar criar um campo", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * configType picks the branch. Array parents ignore configName and append instead. An
         * unmatched configType changes nothing, but the file is still saved.
         */
        fun addNewComplexConfig(mContext: Context, parentNodePath: String, configName: String, configValue: Any, configType: String) {
            try {
                val rootNode = getAppConfigFileRootNode(mContext)
                val parentNode = rootNode.at(parentNodePath)
                when (configType) {
                    "Simples" -> {
                        if (isArrayList(parentNode)) {
                            // Int and Double stay numeric. Any other value is stored as text, so a
                            // Boolean true becomes the string "true" here, unlike the "Boolean"
                            // branch.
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
                    "Lista" -> {
                        (parentNode as ObjectNode).putArray(configName)
                    }
                    "Objeto" -> {
                        if (isArrayList(parentNode)) {
                            (parentNode as ArrayNode).addObject()
                        } else {
                            (parentNode as ObjectNode).putObject(configName)
                        }
                    }
                    "Boolean" -> {
                        // toBoolean is true only for "true" in any letter case. For example,
                        // "TRUE" gives true, while "yes" or "1" gives false.
                        if (isArrayList(parentNode)) {
                            (parentNode as ArrayNode).add(configValue.toString().toBoolean())
                        } else {
                            (parentNode as ObjectNode).put(configName, configValue.toString().toBoolean())
                        }
                    }
                }
                saveEditedConfigFile(mContext, rootNode)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(mContext, "Erro ao tentar criar um campo", Toast.LENGTH_LONG).show()
            }
        }


        fun saveEditedAppConfig(mContext: Context, configBundle: Bundle?, nodePath: String, configName: String, parentNodePath: String) {
            try {
                val rootNode = getAppConfigFileRootNode(mContext)
                val extrasNode = mObjectMapper.createObjectNode()
                // The "value" entry is either a Bundle (object or array element) or a String that
                // looks like a list. A null configBundle throws here and ends in the Toast.
                if (configBundle!!.get("value") is Bundle) {
                    val featureNode = rootNode.at(nodePath)
                    val bundle = configBundle.get("value") as Bundle
                    for (key in bundle.keySet()) {
                        // Null entries are skipped, so a key that nodeToBundle turned into a null
                        // String is dropped from the saved JSON.
                        val value = bundle.get(key) ?: continue
                        mountNode(extrasNode, key, value)
                    }
                    if (featureNode is ArrayNode) {
                        // For an array, configName is the element index, and the whole element is
                        // replaced by the rebuilt object.
                        featureNode.set(configName.toInt(), extrasNode)
                    } else (featureNode as ObjectNode).setAll(extrasNode)
                } else {
                    val listString = configBundle.get("value") as String
                    if (listString.startsWith("[")) {
                        val parentNode = rootNode.at(parentNodePath)
                        // For example, "[a, b]" gives ["a", "b"], and "[]" gives an empty list.
                        // An item that itself contains ", " gets split.
                        val listBody = listString.removeSurrounding("[", "]")
                        // Each item is stored as text, so a list that was numeric comes back as
                        // strings.
                        val list = if (listBody.isEmpty()) emptyList<String>() else listBody.split(", ")
                        mountNode(extrasNode, configName, list)
                        (parentNode as ObjectNode).setAll(extrasNode)
                    } else {
                        // A String that does not start with "[" leaves the file untouched and
                        // shows no Toast.
                        return
                    }
                }

                saveEditedConfigFile(mContext, rootNode)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(mContext, "Erro ao tentar salvar a feature", Toast.LENGTH_LONG).show()
            }
        }

        fun changeConfigValue(mContext: Context, parentNodePath: String, configName: String, configValue: String) {
            try {
                val rootNode = getAppConfigFileRootNode(mContext)
                val parentNode = rootNode.at(parentNodePath)
                (parentNode as ObjectNode).put(configName, configValue)
                saveEditedConfigFile(mContext, rootNode)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(mContext, "Erro ao tentar criar um campo", Toast.LENGTH_LONG).show()
            }
        }

        fun updateSitePage(mContext: Context, homeSitePage: String?) {
            try {
                val rootNode = getAppConfigFileRootNode(mContext)
                // The path is fixed, so this fails if home has no extras object. The cast then
                // throws, and the Toast is shown.
                val siteNode = rootNode.at("/reactConfigs/features/home/extras")
                val textNode = JsonNodeFactory.instance.textNode(homeSitePage)
                (siteNode as ObjectNode).set<JsonNode>("homeSitePage", textNode)
                saveEditedConfigFile(mContext, rootNode)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(mContext, "Erro ao tentar salvar a feature", Toast.LENGTH_LONG).show()
            }
        }

        private fun getAppConfigFileRootNode(mContext: Context): JsonNode {
            // getFileName decides which file is read. openFileInput throws if that file does not
            // exist.
            val fileInput: FileInputStream = mContext.openFileInput(getFileName(mContext))
            return mObjectMapper.readTree(fileInput)
        }

        private fun saveEditedConfigFile(mContext: Context, rootNode: JsonNode) {
            // Output always goes to the edited file. After the first save, getFileName reads this
            // file instead of the copy, so later edits build on earlier ones.
            val mEditedConfigFile = File(mContext.filesDir.toString() + File.separator + B2WApplication.getEditedAppConfigFileName())
            mObjectMapper.writeValue(mEditedConfigFile, rootNode)
            B2WApplication.updateAppConfig()
        }

        /**
         * Failures are caught here, so a bad key is skipped while the rest of the bundle is still
         * written. Types not matched, such as Float, are stored as their toString text.
         */
        private fun mountNode(extrasNode: ObjectNode, key: String, value: Any) {
            try {
                // Double, Boolean, Int and Long keep their JSON types. Primitive arrays other than
                // BooleanArray and DoubleArray fall to the toString branch.
                when {
                    value is Double -> extrasNode.put(key, value)
                    value is Boolean -> extrasNode.put(key, value)
                    value is Int -> extrasNode.put(key, value)
                    value is Long -> extrasNode.put(key, value)
                    // String and Bundle items are added directly. Other items are converted as
                    // single values.
                    value is List<*> -> {
                        // Items are gathered in a separate array first. putArray then replaces any
                        // existing field of that key, and addAll copies the items in.
                        val arrayNodeBackup = ArrayNode(JsonNodeFactory(true))
                        value.forEach {
                            if (it is String) {
                                arrayNodeBackup.add(it)
                            } else if (it is Bundle) {
                                val newNode = arrayNodeBackup.addObject()
                                handleBundleNode(newNode, it)
                            } else if (it != null) {
                                // A non-String, non-Bundle item is written into a scratch object
                                // under the same key and then read back. A nested List therefore
                                // becomes a nested JSON array, and an Int stays numeric.
                                val itemNode = mObjectMapper.createObjectNode()
                                mountNode(itemNode, key, it)
                                arrayNodeBackup.add(itemNode.get(key))
                            }
                        }
                        extrasNode.putArray(key).addAll(arrayNodeBackup)
                    }
                    value is BooleanArray -> {
                        val arrayNodeBackup = ArrayNode(JsonNodeFactory(true))
                        value.forEach {
                            arrayNodeBackup.add(it)
                        }
                        extrasNode.putArray(key).addAll(arrayNodeBackup)
                    }
                    value is DoubleArray -> {
                        val arrayNodeBackup = ArrayNode(JsonNodeFactory(true))
                        value.forEach {
                            arrayNodeBackup.add(it)
                        }
                        extrasNode.putArray(key).addAll(arrayNodeBackup)
                    }
                    value is Bundle -> {
                        // putObject replaces any existing field of this key with a new empty
                        // object, which handleBundleNode then fills.
                        val newNode = extrasNode.putObject(key)
                        handleBundleNode(newNode, value)
                    }
                    else -> extrasNode.put(key, value.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        private fun getFileName(mContext: Context): String {
            // Once any edit has been saved, the edited file exists and always wins. Before that,
            // reads come from the copy file.
            return if (mContext.fileList().contains(B2WApplication.getEditedAppConfigFileName()))
                B2WApplication.getEditedAppConfigFileName() else B2WApplication.getAppConfigCopyFileName()
        }

        private fun handleBundleNode(extrasNode: ObjectNode, bundle: Bundle) {
            for (key in bundle.keySet()) {
                // Null values are skipped, matching the top-level loop in saveEditedAppConfig.
                val value = bundle.get(key) ?: continue
                mountNode(extrasNode, key, value)
            }
        }

        private fun isArrayList(arrayList: JsonNode): Boolean {
            // A missing node from at() is not an array, so callers treat it as an object. The
            // ObjectNode cast then fails, and that caller's catch shows the Toast.
            return arrayList.isArray
        }
    }
}
