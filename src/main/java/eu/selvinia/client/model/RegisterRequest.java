/*
 * Request body for registration, built through setters and turned into JSON by Gson under the keys
 * named in @SerializedName. It carries identity data, a date of birth with its pattern, a security
 * question id and answer, and a secret. Fields left unset stay null and, unless the Gson instance
 * uses serializeNulls, are left out of the JSON.
 */
package eu.selvinia.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest {

    @Expose
    @SerializedName("answer")
    private String answer;
    /**
     * Starts as dd/MM/yyyy (two-digit day, two-digit month and four-digit year, separated by
     * slashes) and is sent even if never set; setDateFormat replaces it.
     */
    @Expose
    @SerializedName("dateFormat")
    private String dateFormat = "dd/MM/yyyy";
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    /**
     * The identifier pair uses snake_case JSON keys while the others use camelCase. Renaming the
     * Java fields is harmless, but changing these strings alters the JSON sent.
     */
    @Expose
    @SerializedName("identifier_type")
    private String identifierType;
    @Expose
    @SerializedName("identifier_value")
    private String identifierValue;
    @Expose
    @SerializedName("nationalId")
    private String nationalId;
    @Expose
    @SerializedName("nrcCard")
    private String nrcCard;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * This is a boxed Long, so an unset question id is null and is omitted rather than sent as 0.
     */
    @Expose
    @SerializedName("questionId")
    private Long questionId;
    /**
     * Stored and serialized exactly as set; this class does no conversion of it.
     */
    @Expose
    @SerializedName("secret")
    private String secret;

    /**
     * 
     * @return
     *     The answer
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * 
     * @return
     *     The dateFormat
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * 
     * @return
     *     The dateOfBirth
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * 
     * @return
     *     The identifierType
     */
    public String getIdentifierType() {
        return identifierType;
    }

    /**
     * 
     * @return
     *     The identifierValue
     */
    public String getIdentifierValue() {
        return identifierValue;
    }

    /**
     * 
     * @return
     *     The nationalId
     */
    public String getNationalId() {
        return nationalId;
    }

    /**
     * getNrcCard and setNrcCard map to the nrcCard key, which is separate from nationalId; both
     * can be sent in one request.
     */
    public String getNrcCard() {
        return nrcCard;
    }

    /**
     * 
     * @return
     *     The phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * 
     * @return
     *     The questionId
     */
    public Long getQuestionId() {
        return questionId;
    }

    /**
     * 
     * @return
     *     The secret
     */
    public String getSecret() {
        return secret;
    }

    /**
     * 
     * @param answer
     *     The answer
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * 
     * @param dateFormat
     *     The dateFormat
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * 
     * @param dateOfBirth
     *     The dateOfBirth
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * 
     * @param identifierType
     *     The identifierType
     */
    public void setIdentifierType(String identifierType) {
        this.identifierType = identifierType;
    }

    /**
     * 
     * @param identifierValue
     *     The identifierValue
     */
    public void setIdentifierValue(String identifierValue) {
        this.identifierValue = identifierValue;
    }

    /**
     * 
     * @param nationalId
     *     The nationalId
     */
    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setNrcCard(String nrcCard) {
        this.nrcCard = nrcCard;
    }

    /**
     * 
     * @param phoneNumber
     *     The phoneNumber
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * 
     * @param questionId
     *     The questionId
     */
    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    /**
     * 
     * @param secret
     *     The secret
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }

}
