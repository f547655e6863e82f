/*
 * Holds the header fields shared by parsed maternity documents: document id, version and author
 * SOR. It also nests two value holders, Performer and Location, which parsers fill from CDA
 * participants. The abstract class itself has only plain accessors. Performer and Location define
 * equality over chosen fields, so they can be compared or used as hash keys.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.cdagenerator.maternity.Name;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public abstract class GMData {

    private String documentId;
    /**
     * Boxed, so an unset version stays null, unlike ResumeData's int version.
     */
    private Integer versionNumber;
    private String authorSor;

    public GMData() {
    }

    public GMData(String documentId, Integer versionNumber, String authorSor) {
        this.documentId = documentId;
        this.versionNumber = versionNumber;
        this.authorSor = authorSor;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public Integer getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(Integer versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getAuthorSor() {
        return authorSor;
    }

    public void setAuthorSor(String authorSor) {
        this.authorSor = authorSor;
    }

    public static class Performer {

        private Name name;
        private String sorCode;
        private String orgName;
        private CDAUtils.CDAAddress address;
        /**
         * Starts as an empty list, so getTelecoms returns an empty list until setTelecoms replaces
         * it.
         */
        private List<CDAUtils.CDATelecom> telecoms = new LinkedList<>();
        private String authCode;

        public Performer() {}

        public Name getName() {
            return name;
        }

        public void setName(Name name) {
            this.name = name;
        }

        public String getSorCode() {
            return sorCode;
        }

        public void setSorCode(String sorCode) {
            this.sorCode = sorCode;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public CDAUtils.CDAAddress getAddress() {
            return address;
        }

        public void setAddress(CDAUtils.CDAAddress address) {
            this.address = address;
        }

        public List<CDAUtils.CDATelecom> getTelecoms() {
            return telecoms;
        }

        /**
         * Replaces the list rather than copying into it. It returns this, so it can be chained
         * with setAuthCode.
         */
        public Performer setTelecoms(List<CDAUtils.CDATelecom> telecoms) {
            this.telecoms = telecoms;
            return this;
        }

        public String getAuthCode() {
            return authCode;
        }

        public Performer setAuthCode(String authCode) {
            this.authCode = authCode;
            return this;
        }

        /**
         * Two performers are equal when sorCode, orgName and address match. Name, telecoms and
         * authCode are ignored, so the same organization with different person names compares
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Performer performer = (Performer) o;
            return Objects.equals(sorCode, performer.sorCode) &&
                    Objects.equals(orgName, performer.orgName) &&
                    Objects.equals(address, performer.address);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, keeping the equals/hashCode
            // contract.
            return Objects.hash(sorCode, orgName, address);
        }
    }

    public static class Location {

        private String id;
        private String name;
        private CDAUtils.CDAAddress address;
        /**
         * Left null until the first addTelecom call, unlike Performer's telecoms.
         */
        private List<CDAUtils.CDATelecom> telecoms;

        public Location() {
        }

        public Location(String id, String name, CDAUtils.CDAAddress address) {
            this.id = id;
            this.name = name;
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public CDAUtils.CDAAddress getAddress() {
            return address;
        }

        public void setAddress(CDAUtils.CDAAddress address) {
            this.address = address;
        }

        public List<CDAUtils.CDATelecom> getTelecoms() {
            return telecoms;
        }

        /**
         * Creates the list lazily, so a Location that was never given a telecom returns null from
         * getTelecoms.
         */
        public void addTelecom(CDAUtils.CDATelecom telecom) {
            if (telecoms == null) telecoms = new LinkedList<>();
            this.telecoms.add(telecom);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Location location = (Location) o;
            // Unlike Performer, all four fields count, including telecoms. A location whose
            // telecom list is null differs from one holding any telecom.
            return Objects.equals(id, location.id) &&
                    Objects.equals(name, location.name) &&
                    Objects.equals(address, location.address) &&
                    Objects.equals(telecoms, location.telecoms);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, address, telecoms);
        }
    }
}
