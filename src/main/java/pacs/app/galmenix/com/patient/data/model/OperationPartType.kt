/*
 * Maps five two-letter part codes to the ints 1 to 5, kept in type.
 */
package pacs.app.galmenix.com.patient.data.model

enum class OperationPartType(val type: Int) {
    JZ(1),
    XZ(2),
    YZ(3),
    QL(4),
    HL(5),
}
