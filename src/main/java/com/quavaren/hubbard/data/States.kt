/*
 * Holds two parallel arrays for picking a state, where a single index selects both the postal code
 * and its name.
 */
package com.quavaren.hubbard.data

/**
 * The US states, the District of Columbia and Puerto Rico for the profile's state picker: the
 * postal abbreviation and the name at the same index, in alphabetical order of the names.
 */
object States {
    /**
     * The 52 codes are ordered by name, not by code. So AK follows AL, and DC sits at index 8
     * after DE. Index i must stay paired with NAMES[i]; for example, index 39 gives PR and Puerto
     * Rico.
     */
    val ABBREVIATIONS = arrayOf(
        "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN",
        "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH",
        "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "PR", "RI", "SC", "SD", "TN", "TX",
        "UT", "VT", "VA", "WA", "WV", "WI", "WY"
    )

    /**
     * Must keep the same length and order as ABBREVIATIONS. Adding or removing an entry in only
     * one array shifts every pair after it to the wrong name.
     */
    val NAMES = arrayOf(
        "Alabama", "Alaska", "Arizona", "Arkansas", "California", "Colorado", "Connecticut",
        "Delaware", "District of Columbia", "Florida", "Georgia", "Hawaii", "Idaho", "Illinois",
        "Indiana", "Iowa", "Kansas", "Kentucky", "Louisiana", "Maine", "Maryland", "Massachusetts",
        "Michigan", "Minnesota", "Mississippi", "Missouri", "Montana", "Nebraska", "Nevada",
        "New Hampshire", "New Jersey", "New Mexico", "New York", "North Carolina", "North Dakota",
        "Ohio", "Oklahoma", "Oregon", "Pennsylvania", "Puerto Rico", "Rhode Island",
        "South Carolina", "South Dakota", "Tennessee", "Texas", "Utah", "Vermont", "Virginia",
        "Washington", "West Virginia", "Wisconsin", "Wyoming"
    )
}
