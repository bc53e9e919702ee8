/*
 * Open base class that gives its subclasses a mutable, non-null indexName.
 */
package com.sollevex.exam.ui.home.bean

open class StudentExamine {
    var indexName: String = ""
}
