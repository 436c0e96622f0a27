/*
 * Customer consent flags for mailing, SMS, WhatsApp, third-party data sharing and the privacy
 * policy, with root name optIn for wrapped JSON. Instances are built through the nested Creator,
 * which writes the private fields directly. They are read through getters that turn an unset flag
 * into false, except for the privacy policy flag.
 */
package com.b2w.dto.model.b2wapi.customer;

import com.fasterxml.jackson.annotation.JsonRootName;

import java.io.Serializable;

@SuppressWarnings("unused")
@JsonRootName("optIn")
public class OptIn implements Serializable {

    private Boolean mailing;
    private Boolean receiveSMS;
    private Boolean privacyPolicyV1;
    private Boolean dataSharingThirdParty;
    private Boolean receiveWhatsApp;

    public Boolean getMailing() {
        return mailing != null ? mailing : false;
    }

    public void setMailing(Boolean mailing) {
        this.mailing = mailing;
    }

    public Boolean getReceiveSMS() {
        return receiveSMS != null ? receiveSMS : false;
    }

    public void setReceiveSMS(Boolean receiveSMS) {
        this.receiveSMS = receiveSMS;
    }

    public Boolean getReceiveWhatsApp() {
        return receiveWhatsApp != null ? receiveWhatsApp : false;
    }

    public void setReceiveWhatsApp(Boolean receiveWhatsApp) {
        this.receiveWhatsApp = receiveWhatsApp;
    }

    public Boolean getDataSharingThirdParty() {
        return dataSharingThirdParty != null ? dataSharingThirdParty : false;
    }

    public void setDataSharingThirdParty(Boolean dataSharingThirdParty) {
        this.dataSharingThirdParty = dataSharingThirdParty;
    }

    /**
     * Unlike the other getters, this one returns null when the flag was never set.
     */
    public Boolean getPrivacyPolicyV1() {
        return privacyPolicyV1;
    }

    /**
     * Every with call changes the single OptIn created in the constructor, and build returns that
     * same instance each time. So with calls made after build still change an OptIn that has
     * already been handed out.
     */
    public static class Creator {

        private final OptIn optIn;

        public Creator() {
            this.optIn = new OptIn();
        }

        public Creator withDataSharingThirdParty(Boolean dataSharingThirdParty) {
            this.optIn.dataSharingThirdParty = dataSharingThirdParty;
            return this;
        }

        public Creator withMailing(Boolean mailing) {
            this.optIn.mailing = mailing;
            return this;
        }

        public Creator withReceiveSMS(Boolean receiveSMS) {
            this.optIn.receiveSMS = receiveSMS;
            return this;
        }

        public Creator withReceiveWhatsApp(Boolean receiveWhatsApp) {
            this.optIn.receiveWhatsApp = receiveWhatsApp;
            return this;
        }

        public Creator withPrivacyPolicyV1(Boolean privacyPolicyV1) {
            this.optIn.privacyPolicyV1 = privacyPolicyV1;
            return this;
        }

        public OptIn build() {
            return optIn;
        }
    }

}
