/*
 * Holds one contract string, a type string and a list of ListOfSalerBean entries, where each entry
 * carries eight strings of its own. Every member is a plain getter or setter with no checks. The
 * outer AgentContract and the AgentContract inside each entry are separate fields, and nothing
 * keeps them in step.
 */
package com.obdedex.chexian.modal;

import java.util.List;

public class AgentModel {

    private String AgentContract;
    /**
     * Null until setListOfSaler is called; the setter keeps the caller's list object itself, so
     * later changes to that list show through getListOfSaler.
     */
    private List<ListOfSalerBean> listOfSaler;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAgentContract() {
        return AgentContract;
    }

    /**
     * The parameter shares the field's name, so this. is required; without it the parameter would
     * be assigned to itself and the field would stay null.
     */
    public void setAgentContract(String AgentContract) {
        this.AgentContract = AgentContract;
    }

    public List<ListOfSalerBean> getListOfSaler() {
        return listOfSaler;
    }

    public void setListOfSaler(List<ListOfSalerBean> listOfSaler) {
        this.listOfSaler = listOfSaler;
    }

    /**
     * Static nested bean, so an entry can be built without an AgentModel instance; all eight of
     * its strings start as null until set.
     */
    public static class ListOfSalerBean {

        /**
         * Independent of the outer AgentModel's AgentContract, so setting one leaves the other
         * unchanged.
         */
        private String AgentContract;
        private String AgentCode;
        private String SalerCode;
        private String SalerName;
        private String OperatorCode;
        private String OrgCode;
        private String AgentSubContract;

        private String TaxRegistryNumber;

        public String getSalerCode() {
            return SalerCode;
        }

        public void setSalerCode(String SalerCode) {
            this.SalerCode = SalerCode;
        }

        public String getSalerName() {
            return SalerName;
        }

        public void setSalerName(String SalerName) {
            this.SalerName = SalerName;
        }

        public String getOperatorCode() {
            return OperatorCode;
        }

        public void setOperatorCode(String OperatorCode) {
            this.OperatorCode = OperatorCode;
        }

        public String getOrgCode() {
            return OrgCode;
        }

        public void setOrgCode(String OrgCode) {
            this.OrgCode = OrgCode;
        }

        public String getTaxRegistryNumber() {
            return TaxRegistryNumber;
        }

        /**
         * The field and the parameter differ only in the case of the first letter, so no this. is
         * needed; giving the parameter the field's exact name would make this a self-assignment.
         */
        public void setTaxRegistryNumber(String taxRegistryNumber) {
            TaxRegistryNumber = taxRegistryNumber;
        }

        public String getAgentContract() {
            return AgentContract;
        }

        public void setAgentContract(String AgentContract) {
            this.AgentContract = AgentContract;
        }

        public String getAgentCode() {
            return AgentCode;
        }

        public void setAgentCode(String AgentCode) {
            this.AgentCode = AgentCode;
        }


        public String getAgentSubContract() {
            return AgentSubContract;
        }

        public void setAgentSubContract(String AgentSubContract) {
            this.AgentSubContract = AgentSubContract;
        }
    }
}
