package com.sollevex.exam.common.base

/**
 * Handed to the list adapters next to their data; every screen passes null.
 */
class DataStateHelper
