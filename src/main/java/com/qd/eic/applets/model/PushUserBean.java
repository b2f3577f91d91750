/*
 * One user record with pronFluency, pronAccuracy, pronCompletion and suggestedScore as strings,
 * plus words, unit, subject and sentence ids, user audio, status and snake_case timestamps.
 */
package com.qd.eic.applets.model;

public class PushUserBean {

    public int id;
    public String userId;
    public String pronFluency;
    public String pronAccuracy;
    public String pronCompletion;
    public String suggestedScore;
    public String words;
    public String aiUnitId;
    public String aiSubjectId;
    public int aiSentenceId;
    public String userAudio;
    public String userAudioDuration;
    public String status;
    public String date;
    public String created_at;
    public String updated_at;


}
