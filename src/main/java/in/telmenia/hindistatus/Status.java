package in.telmenia.hindistatus;

/**
 * One status text read from the prepackaged database.
 */
public class Status {

    /**
     * Only the text; id and category are not kept.
     */
    private String status;

    public Status(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
