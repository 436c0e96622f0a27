/*
 * Represents a named group of interactive notification buttons and converts it to and from JSON of
 * the form {"orcl_category": name, "orcl_btns": [button objects]}. getObject parses such a string
 * and hands each array element to PIOInteractiveNotificationButton.getObject. toJsonString
 * rebuilds the same shape from each button's getFlat output. Both directions reject the whole
 * category rather than keep part of it.
 */
package com.evdenor.manager;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PIOInteractiveNotificationCategory {

  /**
   * Category identifier.
   */
  private String category;

  /**
   * List of interactive notification buttons.
   */
  private List<PIOInteractiveNotificationButton> notificationButtons;

  /**
   * Constructor.
   */
  public PIOInteractiveNotificationCategory() {
    // Iteration over a copy-on-write list works on a snapshot, so buttons added during
    // toJsonString cause no ConcurrentModificationException.
    notificationButtons = new CopyOnWriteArrayList<PIOInteractiveNotificationButton>();
  }

  /**
   * Returns the newly created category object using flat string.
   *
   * @param flatString
   * @return PIOInteractiveNotificationCategory
   */
  static PIOInteractiveNotificationCategory getObject(String flatString) {

    PIOLogger.v("PIONC gO flatString: " + flatString);
    if (TextUtils.isEmpty(flatString)) {
      PIOLogger.v("PIOINC gO flatString null");
      return null;
    }

    PIOInteractiveNotificationCategory interactiveNotificationCategory = new PIOInteractiveNotificationCategory();

    try {
      JSONObject jsonObject = new JSONObject(flatString);

      String category = PIOCommonUtils.optString(jsonObject, "orcl_category");
      // A missing or empty category name makes the whole string invalid.
      if (TextUtils.isEmpty(category)) {
        PIOLogger.v("PIOINC gO category is empty");
        return null;
      }
      interactiveNotificationCategory.setCategory(category);

      JSONArray buttons = jsonObject.optJSONArray("orcl_btns");
      if (buttons != null && buttons.length() > 0) {
        // Build the buttons array.
        for (int index = 0; index < buttons.length(); index++) {
          JSONObject node = buttons.optJSONObject(index);
          // Non-object entries are skipped silently, but an object the button parser rejects voids
          // the whole category. For example, [{"id":"a"}, 5] yields one button, [{"id":"a"},
          // {"label":"x"}] returns null, and [5] yields a category with no buttons.
          if (node != null) {
            PIOInteractiveNotificationButton button = PIOInteractiveNotificationButton
                .getObject(node.toString());
            if (button != null) {
              interactiveNotificationCategory.addInteractiveNotificationButton(button);
            } else {
              PIOLogger.v("PIOINC gO button is null at " + index);
              return null;
            }
          }
        }
      } else {
        // An absent or empty "orcl_btns" array rejects the category.
        PIOLogger.v("PIOINC gO buttons array is empty");
        return null;
      }
    } catch (JSONException e) {
      PIOLogger.v("PIOINC gO " + e.getMessage());
      return null;
    }

    return interactiveNotificationCategory;
  }

  /**
   * @return the category
   */
  public String getCategory() {
    return category;
  }

  /**
   * @param category the category to set
   */
  public void setCategory(String category) {
    this.category = category;
  }

  /**
   * @return the notificationButtons
   */
  public List<PIOInteractiveNotificationButton> getInteractiveNotificationButtons() {
    // Returns the live list, so changes the caller makes show up in this category.
    return notificationButtons;
  }

  /**
   * Adds the button to the list.
   *
   * @param button
   */
  public void addInteractiveNotificationButton(PIOInteractiveNotificationButton button) {
    // Null buttons are dropped silently.
    if (button != null) {
      notificationButtons.add(button);
    }
  }

  /**
   * Returns this object in JSON string.
   *
   * @return String
   */
  String toJsonString() {
    JSONObject jsonObject = new JSONObject();

    // An empty name or an empty button list yields null, so a newly constructed category
    // serializes to null.
    if (!TextUtils.isEmpty(category) && notificationButtons != null
        && !notificationButtons.isEmpty()) {
      try {
        jsonObject.put("orcl_category", category);

        JSONArray jsonArray = new JSONArray();
        for (PIOInteractiveNotificationButton button : notificationButtons) {
          // getFlat returns null for a button without an id; such a category is not serialized.
          String flat = button.getFlat();
          if (flat == null) {
            PIOLogger.v("PIOINC tJS button flat is null");
            return null;
          }
          // Parsed again into a JSONObject so each button nests as an object rather than a quoted
          // string.
          jsonArray.put(new JSONObject(flat));
        }
        jsonObject.put("orcl_btns", jsonArray);
      } catch (JSONException e) {
        PIOLogger.e(e.getMessage());
        return null;
      }

      PIOLogger.v("PIOINC gF flatString: " + jsonObject);
      return jsonObject.toString();
    }

    return null;
  }
}
