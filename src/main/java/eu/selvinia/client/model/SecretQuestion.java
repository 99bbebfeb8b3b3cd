/*
 * Holds one selectable question read by Gson, with its text arriving under the JSON key value and
 * stored in question.
 */
package eu.selvinia.client.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecretQuestion {

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("value")
    @Expose
    private String question;

    @SerializedName("score")
    @Expose
    private Long score;

    public Long getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public Long getScore() {
        return score;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    /**
     * Returns just the question text, so anything that renders the object through toString shows
     * only that text; the result is null when the key was absent.
     */
    @Override
    public String toString() {
        return question;
    }

}
