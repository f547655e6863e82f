/*
 * Reads a stamkort ClinicalDocument into a new FSKData from two sources in turn. First it uses the
 * single recordTarget through the JAXB getters for the patient id, name and address and the
 * provider organization. Then it uses observation components found by template id through a
 * CDADocument reader for telecoms, the temporary address, relatives and the insurance group. Each
 * load step writes straight into the shared FSKData, and most return quietly when their component
 * or value is absent. A recordTarget count or a patient-name count other than one throws a
 * RuntimeException, and any exception in any step loses the whole result.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;
import dk.lansabex.nsp.maternity.observationreader.CDAComponent;
import dk.lansabex.nsp.maternity.observationreader.CDADocument;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.bind.JAXBElement;

import org.hl7.v3.AD;
import org.hl7.v3.AdxpCity;
import org.hl7.v3.AdxpCountry;
import org.hl7.v3.AdxpPostalCode;
import org.hl7.v3.AdxpStreetAddressLine;
import org.hl7.v3.CD;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.IVLTS;
import org.hl7.v3.PN;
import org.hl7.v3.POCDMT000040Organization;
import org.hl7.v3.POCDMT000040PatientRole;
import org.hl7.v3.POCDMT000040RecordTarget;
import org.hl7.v3.ST;
import org.hl7.v3.TEL;

/**
 * Parses stamkort and builds a POJO of the data.
 */
public class FSKParser {

    /**
     * The record target is fetched and stored first because the id, name, address and provider
     * steps all read from it. A document without exactly one recordTarget fails before anything
     * else runs.
     */
    public static FSKData parseStamkort(ClinicalDocument stamkort) {

        FSKData fskData = new FSKData();
        POCDMT000040RecordTarget recordTarget = getRecordTarget(stamkort);
        fskData.setRecordTarget(recordTarget);
        CDADocument documentReader = new CDADocument(stamkort);

        fskData.setPatientID(getPatientID(recordTarget));

        loadPatientName(recordTarget, fskData);

        loadPatientAddress(recordTarget, fskData);

        loadGeneralPractitioner(recordTarget, fskData);

        loadPatientTelecoms(documentReader, fskData);

        loadTemporaryAddress(documentReader, fskData);

        loadRelatives(documentReader, fskData);

        loadHealthInsuranceGroup(documentReader, fskData);

        return fskData;

    }

    private static POCDMT000040RecordTarget getRecordTarget(ClinicalDocument clinicalDocument) {
        // Zero or several record targets both throw, so callers get exactly one or an exception.
        if(clinicalDocument.getRecordTargets().size() != 1) {
            throw new RuntimeException("Found multiple 'recordTarget' elements in 'POCD_MT000040.ClinicalDocument'. Expected precisely 1.");
        }
        return clinicalDocument.getRecordTargets().get(0);
    }

    private static void loadPatientTelecoms(CDADocument documentReader, FSKData fskData) {
        // With no contact component the method returns and telecoms stays null.
        CDAComponent component = documentReader.getComponent(CDAObservationTemplateID.FSKPatientContactInformation);
        if (component == null) return;
        List<TEL> teleComs = component.getValueListByClass(TEL.class);
        if (teleComs != null) {
            // Each TEL is converted by CDAUtils.readTelecom and the results are kept in document
            // order, without the null filtering used for provider telecoms.
            fskData.setTelecoms(teleComs.stream().map(CDAUtils::readTelecom).collect(Collectors.toList()));
        }
    }

    private static void loadPatientAddress(POCDMT000040RecordTarget recordTarget, FSKData fskData) {
        POCDMT000040PatientRole patientRole = recordTarget.getPatientRole();
        // Only the first address is used. Address stays null when the patient role is missing or
        // its address list is null or empty.
        if (patientRole != null && patientRole.getAddrs() != null && !patientRole.getAddrs().isEmpty()) {
            fskData.setAddress(
                    patientRole.getAddrs().stream()
                            .map(CDAUtils::readAddress)
                            .findFirst().orElse(null)
            );
        }
    }

    private static String getPatientID(POCDMT000040RecordTarget recordTarget) {
        // Takes the first id whatever its root; a patient role with no ids makes get(0) throw
        // IndexOutOfBoundsException.
        return recordTarget.getPatientRole().getIds().get(0).getExtension();
    }

    private static void loadPatientName(POCDMT000040RecordTarget recordTarget, FSKData fskData) {
        List<PN> names = recordTarget.getPatientRole().getPatient().getNames();
        // Any count other than one throws, so a patient with no name fails as well as one with
        // two.
        if(names.size() != 1) {
            throw new RuntimeException("Found multiple names for patient. Expected precisely 1.");
        }
        loadName(names.get(0), fskData);
    }

    private static void loadName(PN personName, FSKData fskData) {
         fskData.setName(CDAUtils.readName(personName));
    }

    private static void loadGeneralPractitioner(POCDMT000040RecordTarget recordTarget, FSKData fskData) {
        POCDMT000040Organization providerOrganization = recordTarget.getPatientRole().getProviderOrganization();
        if(providerOrganization != null) {
            // Picks the first organization id whose root equals the fixed root string. With no
            // match the identifier is null.
            fskData.setGeneralPractitionerIdentifier(
                    providerOrganization.getIds().stream()
                        .filter(ii -> "1.2.208.176.1.4".equals(ii.getRoot()))
                        .map(II::getExtension).findFirst().orElse(null)
            );
            // First address only, or null when the organization lists none.
            fskData.setGeneralPractitionerAddress(
                    providerOrganization.getAddrs().stream()
                            .map(CDAUtils::readAddress)
                            .findFirst().orElse(null)
            );
            // Null results from readTelecom are filtered out before collecting into a new
            // ArrayList.
            fskData.setGeneralPractitionerTelecom(
                    providerOrganization.getTelecoms().stream()
                            .map(CDAUtils::readTelecom)
                            .filter(Objects::nonNull)
                            .collect(Collectors.toCollection(ArrayList::new))
            );
            fskData.setGeneralPractitionerName(
                    providerOrganization.getNames().stream()
                            .map(name -> name.getContent().get(0).toString())
                            .findFirst().orElse(null)
            );
        }
    }

    private static void loadTemporaryAddress(CDADocument documentReader, FSKData fskData) {
        CDAComponent component = documentReader.getComponent(CDAObservationTemplateID.FSKPatientTemporaryAddress);
        // Without the component, the temporary address and both validity bounds stay null.
        if (component == null) {
            return;
        }
        AD address = component.getUniqueValueByClass(AD.class);
        IVLTS effectiveTime = component.getEffectiveTime();
        CDAUtils.CDAAddress tempAddress = new CDAUtils.CDAAddress();
        // Both the AD value and the effective time must be present; if either is missing, nothing
        // is set even though the other exists.
        if (address != null && effectiveTime != null) {
            // A Supplier is needed because a Stream can be consumed only once, and the address
            // content is scanned four times below, once per part.
            Supplier<Stream<JAXBElement>> elementStream = () -> address
                    .getContent().stream()
                    .filter(obj -> obj instanceof JAXBElement)
                    .map(obj -> (JAXBElement) obj);
            // Elements are matched by XML local name and then cast to the matching ADXP type.
            // Every street line is added in document order, using only its first content item.
            elementStream.get()
                    .filter(el -> "streetAddressLine".equals(el.getName().getLocalPart()))
                    .map(el -> el.getValue())
                    .forEach(adxpStreetAddressLine -> tempAddress.addAddressLine(((AdxpStreetAddressLine) adxpStreetAddressLine).getContent().get(0).toString()));

            // For postal code, and likewise city and country below, only the first matching
            // element counts. A missing part becomes null.
            Optional<String> tempPostalCode = elementStream.get()
                    .filter(el -> "postalCode".equals(el.getName().getLocalPart()))
                    .map(el -> el.getValue())
                    .map(adxpPostalCode -> ((AdxpPostalCode)adxpPostalCode).getContent().get(0).toString())
                    .findFirst();
            tempAddress.setPostalCode(tempPostalCode.orElse(null));

            Optional<String> tempCity = elementStream.get()
                    .filter(el -> "city".equals(el.getName().getLocalPart()))
                    .map(el -> el.getValue())
                    .map(adxpCity -> ((AdxpCity)adxpCity).getContent().get(0).toString())
                    .findFirst();
            tempAddress.setCity(tempCity.orElse(null));

            Optional<String> tempCountry = elementStream.get()
                    .filter(el -> "country".equals(el.getName().getLocalPart()))
                    .map(el -> el.getValue())
                    .map(adxpCountry -> ((AdxpCountry)adxpCountry).getContent().get(0).toString())
                    .findFirst();
            tempAddress.setCountry(tempCountry.orElse(null));

            fskData.setTemporaryAddress(tempAddress);

            // getLow and getHigh are dereferenced directly, so each element must exist; only a
            // null value inside it gives a null bound.
            fskData.setTemporaryAddresValidFrom(effectiveTime.getLow().getValue() != null ? CDAUtils.readDate(effectiveTime.getLow().getValue().toString()) : null);
            fskData.setTemporaryAddresValidTo(effectiveTime.getHigh().getValue() != null ? CDAUtils.readDate(effectiveTime.getHigh().getValue().toString()) : null);
        }
    }

    private static void loadRelatives(CDADocument documentReader, FSKData fskData) {
        // Relatives are looked up as child components of the patient section, not from the
        // document root.
        List<CDAComponent> components = documentReader.getComponent(CDAObservationTemplateID.FSKPatientSection).
                getComponents(CDAObservationTemplateID.FSKRelatives);
        // A null or empty result leaves relatives null rather than an empty list.
        if (components == null || components.isEmpty()) return;
        // Each component becomes one Relative. Its TEL list, PN, CD and ST values are each
        // optional, and a missing one leaves the matching field null.
        List<FSKData.Relative> relatives = components.stream().map(
                relativeObservation -> {
                    List<TEL> telecoms = relativeObservation.getValueListByClass(TEL.class);
                    PN relativeName = relativeObservation.getUniqueValueByClass(PN.class);
                    CD relation = relativeObservation.getUniqueValueByClass(CD.class);
                    ST note = relativeObservation.getUniqueValueByClass(ST.class);
                    FSKData.Relative relative = new FSKData.Relative();
                    return relative.setTelecoms(telecoms != null ? telecoms.stream().map(CDAUtils::readTelecom).collect(Collectors.toList()) : null)
                            .setName(relativeName != null ? CDAUtils.readName(relativeName) : null)
                            .setRelation(relation != null ? relation.getCode().toString() : null)
                            .setNote(note != null && !note.getContent().isEmpty() ? note.getContent().get(0).toString() : null);
                }).collect(Collectors.toList());
        fskData.setRelatives(relatives);
    }

    private static void loadHealthInsuranceGroup(CDADocument documentReader, FSKData fskData) {
        CDAComponent component = documentReader.getComponent(CDAObservationTemplateID.FSKHealthInsuranceGroup);
        if (component == null) {
            return;
        }
        II groupII = component.getUniqueValueByClass(II.class);
        // A missing component or II value leaves the group at its default 0.
        if (groupII == null) {
            return;
        }
        String group;
        String extension = groupII.getExtension();
        // Drops the prefix by its length. For example, sygesikringsgruppe_2 gives 2, and a bare 1
        // passes through as 1.
        if (extension.contains("sygesikringsgruppe_")) {
            group = extension.substring("sygesikringsgruppe_".length());
        } else {
            group = extension;
        }
        // Integer.parseInt throws NumberFormatException when the remainder is not a plain integer,
        // which aborts the whole parse.
        fskData.setHealthInsuranceGroup(Integer.parseInt(group));
    }

}
