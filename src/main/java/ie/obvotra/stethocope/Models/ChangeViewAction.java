/*
 * Four constants naming kinds of view change; they carry no behaviour.
 */
package ie.obvotra.stethocope.Models;

public enum ChangeViewAction {
    PUSH, POP, CHANGE, CLEAR
}
