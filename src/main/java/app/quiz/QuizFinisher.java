/*
 * Subclass of b_2 whose a() override finishes the QuizActivity given to the constructor.
 */
package app.quiz;

import c.g.a.a.a.b_2;

import in.co.renlefen.quiz_section.QuizActivity;

public class QuizFinisher extends b_2 {

    public final QuizActivity quizActivity;

    //constructor
    public QuizFinisher(QuizActivity quizActivity){
        this.quizActivity = quizActivity;
    }

    @Override
    public void a() {
        quizActivity.finish();
    }
}
