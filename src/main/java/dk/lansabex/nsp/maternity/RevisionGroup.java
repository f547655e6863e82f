package dk.lansabex.nsp.maternity;

import org.hl7.v3.POCDMT000040Author;

/**
 * Base of the GSRData section groups: each group keeps the author of the section it was read
 * from. The author stays null until set.
 */
public class RevisionGroup {

    /**
     * This is protected so subclasses can set it directly. The getter returns this same object.
     */
    protected POCDMT000040Author author;

    public RevisionGroup() {
    }

    public POCDMT000040Author getAuthor() {
        return author;
    }

    public void setAuthor(POCDMT000040Author author) {
        this.author = author;
    }
}
