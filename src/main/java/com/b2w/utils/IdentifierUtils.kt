/*
 * Finds resources by name in the context's own package through Resources.getIdentifier, and
 * returns either the id or the loaded value. The companion holds one instance, so createInstance
 * must run before getInstance, or the lateinit property throws
 * UninitializedPropertyAccessException. getIdentifier returns 0 when nothing matches. The id
 * getters pass that 0 on, and the two string getters catch the failure and return an empty string.
 * Plural, color and array loads let the exception through, and the drawable getter falls back to
 * bt_help.
 */
package com.b2w.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Log

@Deprecated("Get resources by id instead. " +
    "You must fix the resource accessibility for your module, if needed.")
class IdentifierUtils private constructor(private val mContext: Context) {

  /**
   * An unknown key gives id 0, and getString rejects it; the exception is swallowed and nothing is
   * logged.
   */
  fun getStringValueByIdentifier(key: String?): String {
    return try {
      mContext.getString(getStringIdByIdentifier(key))
    } catch (e: Exception) {
      ""
    }
  }

  fun getStringByIdentifier(key: String?, vararg args: Any): String {
    return try {
      mContext.getString(getStringIdByIdentifier(key), *args)
    } catch (e: Exception) {
      // Only the tag and a fixed message are logged; neither the key nor the exception is
      // included.
      Log.e("IdentifierUtils", "MISSING STRING")
      ""
    }
  }

  /**
   * The load is not guarded: an unknown key resolves to 0, and getQuantityString throws
   * Resources.NotFoundException. The lookup matches getPluralByIdentifier.
   */
  fun getQuantityStringIdByIdentifier(key: String?, quantity: Int, vararg args: Any): String {
    return mContext.resources.getQuantityString(mContext.resources
        .getIdentifier(key, "plurals", mContext.packageName), quantity, *args)
  }

  fun getStringIdByIdentifier(key: String?): Int {
    // Returns 0 when this package has no string with that name.
    return mContext.resources.getIdentifier(key, "string", mContext.packageName)
  }

  fun getItemIdByIdentifier(key: String?): Int {
    return mContext.resources.getIdentifier(key, "id", mContext.packageName)
  }

  fun getDimenByIdentifier(key: String?): Int {
    return mContext.resources.getIdentifier(key, "dimen", mContext.packageName)
  }

  fun getLayoutByIdentifier(key: String?): Int {
    return mContext.resources.getIdentifier(key, "layout", mContext.packageName)
  }

  fun getMenuByIdentifier(key: String?): Int {
    return mContext.resources.getIdentifier(key, "menu", mContext.packageName)
  }

  fun getAnimationByIdentifier(key: String?): Int {
    return mContext.resources.getIdentifier(key, "anim", mContext.packageName)
  }

  fun getPluralByIdentifier(key: String?, quantity: Int, vararg args: Any): String? {
    return mContext.resources.getQuantityString(mContext.resources
        .getIdentifier(key, "plurals", mContext.packageName), quantity, *args)
  }

  fun getDrawableByIdentifier(key: String?): Drawable {
    // Only a NotFoundException from the first lookup is caught. The bt_help lookup below sits
    // outside the try, so a missing bt_help still throws.
    var drawable: Drawable? = try {
      mContext.resources.getDrawable(mContext.resources.getIdentifier(key,
          "drawable", mContext.packageName))
    } catch (e: Resources.NotFoundException) {
      null
    }
    // Falls back to the bt_help drawable when the first lookup fails or gives null.
    if (drawable == null) {
      drawable = mContext.resources.getDrawable(mContext.resources.getIdentifier("bt_help",
          "drawable", mContext.packageName))
    }
    return drawable!!
  }

  fun getDrawableIdByIdentifier(key: String?): Int {
    return mContext.resources.getIdentifier(key, "drawable", mContext.packageName)
  }

  fun getXmlByIdentifier(key: String?): Int {
    return mContext.resources.getIdentifier(key, "xml", mContext.packageName)
  }

  fun getColorByIdentifier(key: String?): Int {
    return mContext.resources.getColor(mContext.resources
        .getIdentifier(key, "color", mContext.packageName))
  }

  fun getStyleableByIdentifier(key: String?): Int {
    return mContext.resources.getIdentifier(key, "styleable", mContext.packageName)
  }

  fun getStyleByIdentifier(key: String?): Int {
    return mContext.resources.getIdentifier(key, "style", mContext.packageName)
  }

  fun getStringArrayByIdentifier(key: String?): Array<String> {
    return mContext.resources.getStringArray(mContext.resources.getIdentifier(key,
        "array", mContext.packageName))
  }

  companion object {
    private lateinit var mIdentifierUtils: IdentifierUtils

    @JvmStatic
    fun createInstance(context: Context): IdentifierUtils {
      // Each call replaces any earlier instance, and the new one keeps the given context.
      mIdentifierUtils = IdentifierUtils(context)
      return mIdentifierUtils
    }

    @JvmStatic
    fun getInstance(): IdentifierUtils {
      return mIdentifierUtils
    }
  }
}
