package com.evdenor.manager;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A notification action button. Its flat form is a JSON object with the keys id, action and label.
 */
public class PIOInteractiveNotificationButton {

  /**
   * Property: Button Id
   */
  private String id;
  /**
   * Field: Button action.
   */
  private String action;
  /**
   * Field: Label to display on the notification interface.
   */
  private String label;

  /**
   * Returns the newly created button object using flat string.
   *
   * @param flatString
   * @return PIOInteractiveNotificationButton
   */
  static PIOInteractiveNotificationButton getObject(String flatString) {
    PIOLogger.v("PIONB gO flatString: " + flatString);
    if (TextUtils.isEmpty(flatString)) {
      PIOLogger.v("PIOINB gO flatString null");
      return null;
    }

    PIOInteractiveNotificationButton interactiveNotificationButton = new PIOInteractiveNotificationButton();

    try {
      JSONObject jsonObject = new JSONObject(flatString);

      // Only id is required; an empty action or label is logged and kept.
      String id = PIOCommonUtils.optString(jsonObject, "id");
      if (TextUtils.isEmpty(id)) {
        PIOLogger.v("PIOINB gO id is empty");
        return null;
      }
      interactiveNotificationButton.setId(id);

      String action = PIOCommonUtils.optString(jsonObject, "action");
      if (TextUtils.isEmpty(action)) {
        PIOLogger.v("PIOINB gO action is empty");
      }
      interactiveNotificationButton.setAction(action);

      String label = PIOCommonUtils.optString(jsonObject, "label");
      if (TextUtils.isEmpty(label)) {
        PIOLogger.v("PIOINB gO label is empty");
      }
      interactiveNotificationButton.setLabel(label);
    } catch (JSONException e) {
      // Malformed JSON yields null rather than an exception.
      PIOLogger.v("PIOINB gO " + e.getMessage());
      return null;
    }

    return interactiveNotificationButton;
  }

  /**
   * @return the id
   */
  public String getId() {
    return id;
  }

  /**
   * @param id the id to set
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * @return the label
   */
  public String getLabel() {
    return label;
  }

  /**
   * @param label the label to set
   */
  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * @return the action
   */
  public String getAction() {
    return action;
  }

  /**
   * @param action the action to set
   */
  public void setAction(String action) {
    this.action = action;
  }

  /**
   * Returns this object as flat string.
   *
   * @return String
   */
  String getFlat() {
    JSONObject jsonObject = new JSONObject();

    // Without an id the result is null, matching getObject, which rejects such input.
    if (!TextUtils.isEmpty(id)) {
      try {
        jsonObject.put("id", id);
        // JSONObject.put with a null value removes the key, so an unset action is omitted.
        jsonObject.put("action", action);
        if (!TextUtils.isEmpty(label)) {
          // An empty label is left out entirely.
          jsonObject.put("label", label);
        }
      } catch (JSONException e) {
        PIOLogger.e(e.getMessage());
        return null;
      }

      PIOLogger.v("PIOINB gF flatString: " + jsonObject);
      return jsonObject.toString();
    }

    return null;
  }
}
