package com.belvelio.smarterp.models.siteReporting

/**
 * One checklist question with the answer and comment given to it.
 */
class Questions {
    /**
     * All four fields start null and stay null until set. Nothing here checks them.
     */
    var questionId: String? = null
    var questionName: String? = null
    var answer: String? = null
    var comment: String? = null
}
