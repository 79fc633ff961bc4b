/*
 * Holds the text of one API exchange, request side and response side, with when it ran and how it
 * ended. The no-argument constructor leaves every field null, and setters fill them one at a time,
 * so any field never set stays null. Nothing here validates or formats a value; each string is
 * stored as given.
 */
package pk.valletia.gov.pwdspu.data.network.logs;

/**
 * One logged API call for table_api_logs. logId is null until the database assigns it.
 */
public class ApiLogModel {

    /**
     * Integer rather than int, so null can stand for a row not yet saved.
     */
    private Integer logId;
    private String requestName;
    private String requestUrl;
    /**
     * The parameters are kept as a single string, so whatever form the caller chose to write them
     * in is kept as is.
     */
    private String requestParams;
    private String requestHeaders;
    private String responseHeaders;
    private String response;
    /**
     * Stored as plain text; no date format is enforced here.
     */
    private String dateTime;
    /**
     * A free string rather than a number or enum, so any status wording is accepted.
     */
    private String requestStatus;

    public ApiLogModel() {
    }

    public String getDateTime() {
        return dateTime;
    }

    public Integer getLogId() {
        return logId;
    }

    public String getRequestHeaders() {
        return requestHeaders;
    }

    public String getRequestName() {
        return requestName;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getResponse() {
        return response;
    }

    public String getResponseHeaders() {
        return responseHeaders;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    public void setRequestHeaders(String requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResponseHeaders(String responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}
