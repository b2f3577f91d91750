/*
 * Record of a user's spoken answer to a question: audio and its duration, words, a suggested score
 * and pronunciation results.
 */
package com.qd.eic.applets.model;

public class BehaviorBean {
    public int id;

    public int questionId;
    public int userId;
    public int modelEssayId;
    public int suggestedScore;
    public String words;
    public String updated_at;
    public String userAudioDuration;
    public String userAudio;
    public String created_at;
    /**
     * The pronunciation accuracy, fluency and completion values are kept as strings, not numbers.
     */
    public String pronAccuracy;
    public String pronFluency;
    public String pronCompletion;
}
