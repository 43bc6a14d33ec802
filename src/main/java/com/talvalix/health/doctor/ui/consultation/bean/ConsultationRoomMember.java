/*
 * Holds one room member's client id and person name as two string fields with plain getters and
 * setters; it is the element type of ConsultationRoomBean's user list.
 */
package com.talvalix.health.doctor.ui.consultation.bean;

public class ConsultationRoomMember {

    private String clientId;
    private String personName;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
