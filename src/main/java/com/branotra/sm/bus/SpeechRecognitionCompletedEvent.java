/*
 * Bus event carrying the text produced by speech recognition; equality and hash follow
 * String.equals and String.hashCode, so speechText must be non-null.
 */
package com.branotra.sm.bus;

import unnamed.ComposeNodeHelper;

public final class SpeechRecognitionCompletedEvent extends BusEvent9 {
    public final String speechText;

    public SpeechRecognitionCompletedEvent(String speechText) {
        super();
        this.speechText = speechText;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof SpeechRecognitionCompletedEvent && speechText.equals(((SpeechRecognitionCompletedEvent)object).speechText);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return speechText.hashCode();
    }

    @Override
    public String toString() {
        String speechText = this.speechText;
        // The label prints value= rather than speechText=; the helper gets the prefix, the text
        // and the closing parenthesis.
        return ComposeNodeHelper.concatThreeStrings("SpeechRecognitionCompleted(value=", speechText, ")");
    }
}
