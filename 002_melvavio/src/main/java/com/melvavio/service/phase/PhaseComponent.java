package com.melvavio.service.phase;

/**
 * PhaseComponent组件的定制
 */
public class PhaseComponent extends BasePhaseComponent {
}
