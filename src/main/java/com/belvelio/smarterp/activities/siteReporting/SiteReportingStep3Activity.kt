/*
 * Shows the checklist questions for one site activity and gathers an answer and an optional remark
 * for each before opening SiteReportingStep4Activity. onCreate reads the launching intent's extras
 * through initialTasks before asking SiteQuestionsViewModel for the questions, because the query
 * is keyed by activityId. The LiveData observer copies each result into questionsList and builds
 * the adapter from it. The button handler reads the adapter's answer and remark maps, joins them
 * in questionsList order, and moves on only when every question has an answer.
 */
package com.belvelio.smarterp.activities.siteReporting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvelio.smarterp.R
import com.belvelio.smarterp.adapters.siteReporting.ReasonsQuestionAdapter
import com.belvelio.smarterp.databinding.ActivitySiteReportingStep3Binding
import com.belvelio.smarterp.models.siteReporting.Questions
import com.belvelio.smarterp.roomDB.viewmodels.SiteQuestionsViewModel
import com.belvelio.smarterp.utils.Utility

class SiteReportingStep3Activity : AppCompatActivity() {

    private lateinit var binding: ActivitySiteReportingStep3Binding

    /**
     * Assigned inside the observer, and it is the same list the adapter is built from, so the
     * button handler walks exactly the questions on screen.
     */
    private lateinit var questionsList: List<Questions>
    /**
     * Created only when a non-empty question list arrives, which is why the button handler checks
     * isInitialized before using it.
     */
    private lateinit var adapter: ReasonsQuestionAdapter

    private var activityId = ""
    private val questionsViewModel: SiteQuestionsViewModel by viewModels()
    private var questionId = ""
    private var siteId = ""
    private var siteName = ""
    private var scheduledDate = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the forced light mode is already in place when this
        // activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySiteReportingStep3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // After enableEdgeToEdge the content would be drawn under the system bars, so their insets
        // become padding on the root view; returning insets leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        // Set the Toolbar as the ActionBar
        setSupportActionBar(binding.toolbar)

        // Enable the Up button (Home button)
        supportActionBar?.apply {
            title = getString(R.string.moduleSiteReporting)
            setDisplayHomeAsUpEnabled(true) // Enable Up button
        }


        // Get data from intent
        initialTasks()


        // Each emission rebuilds the list and creates a new adapter; a null emission is ignored
        // and leaves the previous list on screen.
        questionsViewModel.questionsListInsert.observe(this) { safetyActivities ->
            if (safetyActivities != null) {
                try {
                    // Only questionId and questionName are carried into the fresh Questions
                    // objects used by the screen.
                    val questionList = mutableListOf<Questions>()
                    for (i in safetyActivities.indices) {
                        val questionCls = Questions()
                        questionCls.questionId = safetyActivities[i].questionId
                        questionCls.questionName = safetyActivities[i].questionName
                        questionList.add(questionCls)
                    }

                    questionsList = questionList
                } catch (e: Exception) {
                    e.localizedMessage
                }

                if (questionsList.isNotEmpty()) {
                    adapter =
                        ReasonsQuestionAdapter(
                            this,
                            questionsList
                        )
                    binding.lvQuestionSiteReporting.setAdapter(adapter)
                    binding.lvQuestionSiteReporting.setLayoutManager(LinearLayoutManager(this))
                } else {
                    Utility.showToast(this, this.getString(R.string.no_data_available))
                }

            }
        }

        // Runs after initialTasks, so the query uses the activityId from the intent.
        questionsViewModel.getAllQuestions(activityId)


        // Example: with questions A and B answered Yes and No, a remark "ok" on A and none on B,
        // cId is "A,B,", cRes is "Yes,No," and cRemark is "ok*,*-*,*". Every entry ends with its
        // separator, including the last one.
        binding.btnTakePhotoSiteReporting.setOnClickListener {
            if (!::adapter.isInitialized) {
                Utility.showToast(this, this.getString(R.string.no_data_available))
                return@setOnClickListener
            }
            val cId = StringBuilder()
            val cRes = StringBuilder()
            val cRemark = StringBuilder()
            var isAllAnswersProvided = true

            // Retrieve answers and edit texts from the adapter
            val answersMap = adapter.answersMap
            val editTextMap: Map<String, String?> =
                adapter.editTextMap


            // Iterate over all items in questionsList
            for (ques in questionsList) {
                val questionId = ques.questionId ?: ""
                val answer =
                    answersMap.get(questionId) ?: "-" // Default to "-" if not answered
                // A missing or empty remark becomes "-". Remarks never affect completeness; only
                // answers do.
                val editTextResponse =
                    if (editTextMap[questionId] != null && editTextMap[questionId]!!
                            .isNotEmpty()
                    ) editTextMap[questionId] else "-"

                // Append each question ID to cId
                cId.append(questionId).append(",")

                // Append each answer to cRes
                cRes.append(answer).append(",")

                // Append each edit text response to cRemark
                cRemark.append(editTextResponse).append("*").append(",").append("*")

                // Check if this question is missing an answer
                if (answer == "-") {
                    // Any unanswered question blocks navigation. An answer stored as the literal
                    // text "-" also counts as unanswered, since it matches the default.
                    isAllAnswersProvided = false
                }
            }

            // If all answers are provided, proceed
            if (isAllAnswersProvided) {
                // Log the results
                Log.d("QuestionData", "ID: $cId")
                Log.d("QuestionData", "Answer: $cRes")
                Log.d("QuestionData", "EditText: $cRemark")

                // Handle form submission or navigation
                val intent = Intent(this, SiteReportingStep4Activity::class.java)
                // Passes on the site context received from the previous step, together with the
                // three joined strings built above.
                intent.putExtra("scheduledDate", scheduledDate)
                intent.putExtra("siteId", siteId)
                intent.putExtra("activityId", activityId)
                intent.putExtra("checkListQuesId", cId.toString())
                intent.putExtra("checkListRes", cRes.toString())
                intent.putExtra("checkListRemarks", cRemark.toString())
                intent.putExtra("siteName", siteName)
                startActivity(intent)
            } else {
                Utility.showToast(this, this.getString(R.string.answer_all_questions))
            }
        }
    }

    private fun initialTasks() {
        val intent = intent
        if (intent != null) {
            // getStringExtra returns null for a missing key, and calling toString on that null
            // yields the text "null". A missing extra therefore becomes "null" rather than an
            // empty string.
            activityId = intent.getStringExtra("activityId").toString()
            questionId = intent.getStringExtra("questionId").toString()
            siteId = intent.getStringExtra("siteId").toString()
            siteName = intent.getStringExtra("siteName").toString()
            scheduledDate = intent.getStringExtra("scheduledDate").toString()
        }
    }

    /**
     * Builds ten placeholder questions whose ids and names follow the counter, from QuestionId_1
     * to QuestionId_10.
     */
    private fun generateDummyData(): MutableList<Questions> {
        val questionsList = mutableListOf<Questions>()

        for (cnt in 1..10) {
            val ques = Questions()
            val questionId = "QuestionId_$cnt"
            val questionName = "QuestionName_$cnt"

            ques.questionId = questionId
            ques.questionName = questionName

            questionsList.add(ques)
        }

        return questionsList
    }
}
