/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package net.dorlevan.vtuserapplication.configuration.elements

interface VTServiceActionsExecutable {
}
